/*
 * Client-only subclass of CommonProxy, registered as a client event subscriber for the
 * shifted_lens mod; its init and clientInit overrides contain no statements.
 */
package com.selravel.shifted_lens.utils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "shifted_lens", value = Dist.CLIENT)
public class ClientProxy extends CommonProxy {
    @Override
    public void init() {
    }

    @Override
    public void clientInit() {
    }
}
