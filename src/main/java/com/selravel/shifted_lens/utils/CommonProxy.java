package com.selravel.shifted_lens.utils;

/**
 * Work both sides do at load; ClientProxy adds the client's share.
 */
public class CommonProxy {
    /**
     * Both are no-ops here, so on a dedicated server these calls do nothing.
     */
    public void init() {
    }

    public void clientInit() {
    }
}
