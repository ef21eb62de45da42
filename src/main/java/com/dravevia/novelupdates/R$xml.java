/*
 * Holds int IDs for the app's two XML resource files.
 */
package com.dravevia.novelupdates;

public final class R$xml {
    public static final int network_security_config = 0x7f100000;
    public static final int util_code_provider_paths = 0x7f100001;
}
