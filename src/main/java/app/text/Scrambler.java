/*
 * Provides two bit-mixing functions on longs. scramble splits the low 32 bits into two 16-bit
 * halves, mixes them with rotations, additions and XORs, and packs the results into one long.
 * mixHash spreads bits with shift-XOR and multiply steps.
 */
package app.text;

public abstract class Scrambler {
    public static long scramble(long data) {
        short x = (short)(0xFFFF & data);
        short y = (short)(0xFFFF & data >>> 16);
        short z = (short)(rotate(((short)(x + y)), 9) + x);
        short w = (short)(y ^ x);
        short v = (short)((short)(rotate(x, 13) ^ w) ^ w << 5);
        return (rotate(w, 10) | (long)z << 16) << 16 | v;
    }

    private static short rotate(short value, int distance) {
        return (short)(value >>> 32 - distance | value << distance);
    }

    public static long mixHash(long value) {
        long hash = value;
        hash ^= hash >>> 33;
        hash *= 7109453100751455733L;
        hash ^= hash >>> 28;
        hash *= -3808689974395783757L;
        // Only the upper 32 bits of the mixed value are kept.
        hash >>>= 32;
        return hash;
    }
}
