package app.text;

public abstract class StringDecoder {
    // Reads the next table character and mixes it with the scrambled state.
    private static long decodeChar(int pos, String[] chunks, long acc) {
        long s = Scrambler.scramble(acc);
        char ch = chunks[pos / 8191].charAt(pos % 8191);
        return ((long)ch << 32) ^ s;
    }

    // The key selects a start position in the table; the first decoded char is the length.
    public static String decode(long key, String[] table) {
        long scr = Scrambler.scramble(Scrambler.mixHash(0xFFFFFFFFL & key));
        long scr2 = Scrambler.scramble(scr);
        int pos = (int)(key >>> 32 ^ (0xFFFFL & scr >>> 32) ^ ~0xFFFFL & scr2 >>> 16);
        long acc = decodeChar(pos, table, scr2);
        int len = (int)(0xFFFFL & acc >>> 32);
        char data[] = new char[len];
        for(int i = 0; i < len; ++i) {
            acc = decodeChar(pos + i + 1, table, acc);
            data[i] = (char)(0xFFFFL & acc >>> 32);
        }
        return new String(data);
    }
}
