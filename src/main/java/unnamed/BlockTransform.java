package unnamed;

/**
 * One step of the bitslice cipher over a shared CipherState; the arrays are the block's input and
 * output.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
