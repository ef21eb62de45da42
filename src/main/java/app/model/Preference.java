/*
 * Serializable holder pairing a text label with an on/off flag.
 */
package app.model;

import java.io.Serializable;

public class Preference implements Serializable {

    public String label;
    public boolean enabled;
}
