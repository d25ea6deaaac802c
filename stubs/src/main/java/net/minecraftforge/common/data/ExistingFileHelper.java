// Stand-in for Forge's ExistingFileHelper: only what shifted_lens calls (passed to the providers as a type).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
