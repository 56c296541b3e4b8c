package unnamed;

/** One bitsliced round over the CipherState its implementation was built on. */
public interface BlockTransform {
	void transform(byte[] in, byte[] out);
}
