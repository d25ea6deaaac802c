// Stand-in for Mojang's DataFixerUpper Type: only what shifted_lens names (a block entity type's data fixer, null here).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
