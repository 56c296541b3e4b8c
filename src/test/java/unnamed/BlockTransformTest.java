/*
 * Checks that six round classes act on a CipherState bit by bit: each bit position of every int
 * field must come only from that same position of the input fields. words and stateOf read and
 * write all declared fields through one shared Field array, turning a state into an int array and
 * back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {

	/**
	 * getDeclaredFields has no fixed order, but the same array serves both directions, so the
	 * order only has to agree with itself.
	 */
	private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

	private static int[] words(CipherState state) throws IllegalAccessException {
		int[] words = new int[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++) {
			words[i] = FIELDS[i].getInt(state);
		}
		return words;
	}

	private static CipherState stateOf(int[] words) throws IllegalAccessException {
		CipherState state = new CipherState();
		for (int i = 0; i < FIELDS.length; i++) {
			FIELDS[i].setInt(state, words[i]);
		}
		return state;
	}

	/** Each bit position is its own lane: running on one lane alone gives that lane's bits. */
	private static void checkLanes(String name, Function<CipherState, BlockTransform> round) throws Exception {
		int[] input = new int[FIELDS.length];
		// Seeded from the name, so each round gets its own fixed inputs and a failure repeats.
		Random random = new Random(name.hashCode());
		for (int i = 0; i < input.length; i++) {
			input[i] = random.nextInt();
		}
		CipherState full = stateOf(input);
		// Both byte arrays are fresh and zero; only the state is compared.
		round.apply(full).transform(new byte[16], new byte[16]);
		int[] output = words(full);
		// A round that left the state unchanged would pass the lane check trivially.
		assertFalse(name + " changes the state", Arrays.equals(input, output));

		for (int bit = 0; bit < 32; bit++) {
			// The lane input keeps only this bit of each word; for bit 3 the mask is 0x8 and every
			// other bit is zero.
			int mask = 1 << bit;
			int[] laneInput = new int[input.length];
			for (int i = 0; i < input.length; i++) {
				laneInput[i] = input[i] & mask;
			}
			CipherState lane = stateOf(laneInput);
			round.apply(lane).transform(new byte[16], new byte[16]);
			int[] laneOutput = words(lane);
			for (int i = 0; i < output.length; i++) {
				// With the other lanes zero, each output bit must equal the same bit of the full
				// run; a rotation or carry across positions fails here.
				assertEquals(name + " " + FIELDS[i].getName() + " bit " + bit, output[i] & mask, laneOutput[i] & mask);
			}
		}
	}

	@Test
	public void everyRoundRewritesTheStateLaneByLane() throws Exception {
		checkLanes("BitsliceRound", BitsliceRound::new);
		checkLanes("BitsliceTransform", BitsliceTransform::new);
		checkLanes("BitsliceTransform2", BitsliceTransform2::new);
		checkLanes("BitslicedSboxRound", BitslicedSboxRound::new);
		checkLanes("RoundFunction", RoundFunction::new);
		checkLanes("StateRound", StateRound::new);
	}
}
