// Stand-in for DataFixerUpper's MapCodec: the type a block's codec() returns; nothing here encodes.
package com.mojang.serialization;

public class MapCodec<A> {
}
