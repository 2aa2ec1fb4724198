/*
 * Static helpers that write a three-int struct, or a byte or int vector, into a FlatBufferBuilder
 * and return the offset of what was written.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

public final class FlatBufferWriter extends Struct {
	public static int createQuadStruct(FlatBufferBuilder builder, int field0, int field1, int field2) {
		// The builder fills from back to front, so the padding goes in first and the ints go in
		// reverse, leaving field0 first when read forward.
		builder.pad(3);
		builder.putInt(field2);
		builder.putInt(field1);
		builder.putInt(field0);
		return builder.offset();
	}

	public static int createByteVector(FlatBufferBuilder builder, byte[] array) {
		builder.startVector(1, array.length, 1);
		// Elements go in last to first for the same reason, e.g. {1,2,3} adds 3, 2, 1 and reads
		// back as 1, 2, 3.
		for (int i = array.length-1; i >= 0; i--) builder.addByte(array[i]);
		return builder.endVector();
	}
	public static int createIntVector(FlatBufferBuilder builder, int[] array) {
		builder.startVector(4, array.length, 4);
		for (int i = array.length-1; i >= 0; i--) builder.addInt(array[i]);
		return builder.endVector();
	}
	public static int createBytesVector(FlatBufferBuilder builder, byte[] array) {
		builder.startVector(1, array.length, 1);
		for (int i = array.length-1; i >= 0; i--) builder.addByte(array[i]);
		return builder.endVector();
	}
}
