package unnamed;

/**
 * One step of the bit-sliced circuit classes, run on the CipherState they were built with.
 */
interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
