package c.i.b.d;

/**
 * Stand-in for the popup library's popup type (not served); the app asks for a centred popup.
 */
public enum e_2 {
    Center
}
