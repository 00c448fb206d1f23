/*
 * Packs the data characters of a list of symbol pairs into one BitArray, each as a 12-bit codeword
 * written most significant bit first. The first pair gives only its right character. Each later
 * pair gives its left character, then its right one when present. The array size is set beforehand
 * from the pair count and from whether the last pair has a right character.
 */
package app.encoding;

import java.util.List;

/**
 * 将expanded barcode的SymbolPair编码为12bit的codeword
 */
public final class CodewordPacker {
    /**
     * The list must be non-empty and its first pair must have a right character; otherwise get or
     * getValue throws before any bit is written.
     */
    public static com.google.zxing.common.BitArray pack(List<SymbolPair> symbolPairs) {
        // Example: 3 pairs give 12 * (3 * 2 - 1) = 60 bits. If the last pair has no right
        // character, 12 are removed, leaving 48: 12 for the first pair, 24 for the second and 12
        // for the third.
        int bits = 12 * (symbolPairs.size() * 2 - 1); // 总位数
        if (symbolPairs.get(symbolPairs.size() - 1).getRightChar() == null) {
            bits -= 12;
        }
        com.google.zxing.common.BitArray binary = new com.google.zxing.common.BitArray(bits);
        int bitOffset = 0;

        SymbolPair tmp;
        int value;
        tmp = symbolPairs.get(0);
        value = tmp.getRightChar().getValue();
        // Bits 11 down to 0 are tested, so only the low 12 bits of the value are written. A value
        // of 5 sets the positions bitOffset + 9 and bitOffset + 11.
        for (int i = 11; i >= 0; --i) {
            if ((value & (1 << i)) != 0) {
                binary.set(bitOffset);
            }
            bitOffset++;
        }

        for (int i = 1; i < symbolPairs.size(); i++) {
            tmp = symbolPairs.get(i);
            value = tmp.getLeftChar().getValue();
            for (int j = 11; j >= 0; --j) {
                if ((value & (1 << j)) != 0) {
                    binary.set(bitOffset);
                }
                bitOffset++;
            }
            if (tmp.getRightChar() != null) {
                value = tmp.getRightChar().getValue();
                for (int j = 11; j >= 0; --j) {
                    if ((value & (1 << j)) != 0) {
                        binary.set(bitOffset);
                    }
                    bitOffset++;
                }
            }
        }
        return binary;
    }
}
