/*
 * Runs a fixed straight-line network of AND, AND-NOT, OR, XOR and NOT over the fields of one
 * shared CipherState, so each bit position of those words is computed independently of every other
 * position. The constructor stores the state reference, and transform then rewrites many of its
 * fields in place, in a strict order. Some fields are scratch words overwritten several times,
 * while others are updated by XOR-ing a freshly built value into what they held before. All input
 * and output passes through the state object, and a later call starts from the values an earlier
 * call left behind.
 */
package unnamed;

/**
 * Adapts a CipherState to BlockTransform. The state reference is its only field, so two instances
 * built on the same state object read and write the same words.
 */
final class BitsliceTransform2
  implements BlockTransform
{
  /**
   * The only storage transform uses. Every intermediate and every result lives in its fields, so
   * any code that replaces or shares this object changes what later steps and later calls read.
   */
  private CipherState state;

  /**
   * Stores the reference as given. A null state is not rejected here, so transform throws a
   * NullPointerException on its first field access.
   */
  BitsliceTransform2( CipherState state ) { this.state = state;  }

  // Bitsliced boolean network that updates the shared state in place; the byte arrays are not read here.
  @Override
  public final void transform( byte[] in, byte[] out )
  {
    // The first four steps leave s01 = (((s02 & s03) ^ s04) | s05) & ~s06. For one lane with
    // s02=1, s03=1, s04=0, s05=0 and s06=0 the result is 1, while s06=1 forces that lane to 0
    // whatever the other inputs are.
    state.s01 = ( state.s02 & state.s03 );
    state.s01 = ( state.s04 ^ state.s01 );
    state.s01 = ( state.s01 | state.s05 );
    state.s01 = ( state.s01 & ~state.s06 );
    // s07 is a scratch word: s09 ^ (s02 & ~s08) is folded into s10, and the XOR keeps s10's
    // earlier contents. s01 then absorbs that combined s10.
    state.s07 = ( state.s02 & ~state.s08 );
    state.s07 = ( state.s09 ^ state.s07 );
    state.s10 = ( state.s07 ^ state.s10 );
    state.s01 = ( state.s10 ^ state.s01 );
    // s11 is read on the right before it is overwritten, so its old value feeds its own
    // replacement. Any later write to s11 has to stay below this line.
    state.s11 = ( state.s02 & ~state.s11 );
    state.s11 = ( state.s12 ^ state.s11 );
    state.s13 = ( state.s11 ^ state.s13 );
    state.s14 = ( state.s13 ^ state.s14 );
    // s13 is recycled only after its previous value has gone into s14, and s15 is reused the same
    // way after feeding s16. Swapping either pair of steps would give s14 or s16 the wrong word.
    state.s13 = ( state.s02 & ~state.s08 );
    state.s13 = ( state.s03 ^ state.s13 );
    state.s15 = ( state.s13 ^ state.s15 );
    state.s16 = ( state.s15 ^ state.s16 );
    state.s15 = ( state.s02 & ~state.s09 );
    state.s17 = ( state.s15 ^ state.s17 );
    state.s18 = ( state.s17 ^ state.s18 );
    // s04 is built in stages. The value (s02 & s04) ^ s19 is folded into s20 first, and only then
    // is the same word masked by s05 and mixed with s21, so s20 receives the value from before the
    // s05 mask.
    state.s04 = ( state.s02 & state.s04 );
    state.s04 = ( state.s19 ^ state.s04 );
    state.s20 = ( state.s04 ^ state.s20 );
    state.s04 = ( state.s05 & state.s04 );
    state.s04 = ( state.s21 ^ state.s04 );
    // s22 becomes s05 & ~(s22 ^ s02), is mixed with s23 and OR-ed with s06, and finally absorbs
    // the s20 just updated. The OR sets every lane where s06 is 1 before that last XOR.
    state.s22 = ( state.s22 ^ state.s02 );
    state.s22 = ( state.s05 & ~state.s22 );
    state.s22 = ( state.s23 ^ state.s22 );
    state.s22 = ( state.s06 | state.s22 );
    state.s22 = ( state.s20 ^ state.s22 );
    // s24, s26, s27 and s28 are XOR-updated in turn, so the new s28 is the XOR of the old s25,
    // s24, s26, s27 and s28. If all five old values are 1 except s28=0, the chain gives s24=0,
    // s26=1, s27=0 and s28=0, which matches that five-way XOR.
    state.s24 = ( state.s25 ^ state.s24 );
    state.s26 = ( state.s24 ^ state.s26 );
    state.s27 = ( state.s26 ^ state.s27 );
    state.s28 = ( state.s27 ^ state.s28 );
    state.s27 = ( state.s29 | state.s28 );
    state.s26 = ( state.s30 | state.s27 );
    state.s24 = ( state.s27 & ~state.s29 );
    state.s27 = ( state.s27 & ~state.s30 );
    state.s27 = ( state.s28 ^ state.s27 );
    state.s25 = ( state.s28 & state.s29 );
    // At this point s24 = (s29 | s28) & ~s29, which reduces to s28 & ~s29, and s25 = s28 & s29. So
    // s20 = (s28 & ~s29) ^ (s30 | (s28 & s29)) before it is folded into s31.
    state.s20 = ( state.s30 | state.s25 );
    state.s20 = ( state.s24 ^ state.s20 );
    state.s31 = ( state.s20 ^ state.s31 );
    state.s24 = ( state.s30 | state.s25 );
    // s25 ^ (s30 | s25) equals s30 & ~s25. Lanes with s25=1 give 1 ^ 1 = 0, and lanes with s25=0
    // copy s30.
    state.s24 = ( state.s25 ^ state.s24 );
    state.s23 = ( state.s25 & ~state.s30 );
    state.s21 = ( state.s30 | state.s25 );
    state.s21 = ( state.s32 & state.s21 );
    state.s19 = ( state.s25 & ~state.s30 );
    // s25 ^ (s25 & ~s30) equals s25 & s30, so s19 becomes s32 & ~(s25 & s30). For s25=1 and s30=0
    // the inner value is 1 ^ 1 = 0, so s19 takes s32 unchanged.
    state.s19 = ( state.s25 ^ state.s19 );
    state.s19 = ( state.s32 & ~state.s19 );
    // s25 is recycled as s33 & ~s28. s33 still holds the value it had on entry, because it is
    // first overwritten much further down. Moving that later write above this point would change
    // every product built from s25 here.
    state.s25 = ( state.s33 & ~state.s28 );
    state.s34 = ( state.s25 ^ state.s34 );
    state.s34 = ( state.s35 | state.s34 );
    state.s17 = ( state.s36 & ~state.s25 );
    // s25 ^ (s36 & ~s25) equals s25 | s36, so s17 ends as (s25 | s36) & ~s35.
    state.s17 = ( state.s25 ^ state.s17 );
    state.s17 = ( state.s17 & ~state.s35 );
    state.s15 = ( state.s36 & ~state.s25 );
    state.s15 = ( state.s28 ^ state.s15 );
    state.s34 = ( state.s15 ^ state.s34 );
    state.s15 = ( state.s36 & ~state.s25 );
    state.s13 = ( state.s28 | state.s25 );
    state.s03 = ( state.s13 & ~state.s35 );
    state.s37 = ( state.s13 ^ state.s37 );
    state.s11 = ( state.s13 ^ state.s36 );
    state.s13 = ( state.s36 & state.s13 );
    state.s13 = ( state.s25 ^ state.s13 );
    state.s12 = ( state.s13 & ~state.s35 );
    state.s10 = ( state.s36 & ~state.s28 );
    state.s07 = ( state.s35 | state.s10 );
    state.s07 = ( state.s11 ^ state.s07 );
    state.s07 = ( state.s38 | state.s07 );
    // s11 = s28 ^ s29 is the shared mask for the s39, s40, s26 and s24 steps that follow. s39 is
    // built twice from the same s11 & ~s30 because its first value is consumed by s26 in between.
    state.s11 = ( state.s28 ^ state.s29 );
    state.s39 = ( state.s11 & ~state.s30 );
    state.s39 = ( state.s28 ^ state.s39 );
    state.s40 = ( state.s32 & ~state.s11 );
    state.s40 = ( state.s27 ^ state.s40 );
    state.s40 = ( state.s41 & ~state.s40 );
    state.s26 = ( state.s11 ^ state.s26 );
    state.s26 = ( state.s32 & ~state.s26 );
    state.s26 = ( state.s39 ^ state.s26 );
    state.s39 = ( state.s11 & ~state.s30 );
    state.s39 = ( state.s29 ^ state.s39 );
    state.s27 = ( state.s32 & ~state.s39 );
    state.s27 = ( state.s28 ^ state.s27 );
    state.s27 = ( state.s41 & state.s27 );
    state.s27 = ( state.s31 ^ state.s27 );
    state.s39 = ( state.s32 & ~state.s39 );
    state.s39 = ( state.s24 ^ state.s39 );
    state.s39 = ( state.s41 & ~state.s39 );
    state.s24 = ( state.s32 & ~state.s11 );
    state.s24 = ( state.s20 ^ state.s24 );
    state.s24 = ( state.s41 & state.s24 );
    state.s24 = ( state.s26 ^ state.s24 );
    // The two steps split s24 by s35: s26 keeps the lanes set in either word, and s24 keeps only
    // the overlap. s26 must be taken first because the AND overwrites s24.
    state.s26 = ( state.s35 | state.s24 );
    state.s24 = ( state.s24 & state.s35 );
    state.s23 = ( state.s11 ^ state.s23 );
    state.s19 = ( state.s23 ^ state.s19 );
    state.s40 = ( state.s19 ^ state.s40 );
    state.s19 = ( state.s35 | state.s40 );
    state.s19 = ( state.s27 ^ state.s19 );
    // s42 absorbs the result by XOR and keeps its prior contents. s19 is then rebuilt as s43 ^ s42
    // from the new s42.
    state.s42 = ( state.s19 ^ state.s42 );
    state.s19 = ( state.s43 ^ state.s42 );
    state.s40 = ( state.s35 & state.s40 );
    state.s40 = ( state.s27 ^ state.s40 );
    // s44 absorbs the s40 chain and gates masks on s45, s48, s49, s51 and s54. s47, s41 and s53
    // each take one of these by XOR.
    state.s44 = ( state.s40 ^ state.s44 );
    state.s45 = ( state.s44 & state.s45 );
    state.s45 = ( state.s46 ^ state.s45 );
    state.s47 = ( state.s45 ^ state.s47 );
    state.s45 = ( state.s44 ^ state.s48 );
    state.s46 = ( state.s48 & state.s44 );
    state.s49 = ( state.s44 & ~state.s49 );
    state.s49 = ( state.s50 ^ state.s49 );
    state.s41 = ( state.s49 ^ state.s41 );
    // s49 and s50 both receive s48 & ~s44, and s51 receives s48 & s44 just as s46 did. The earlier
    // s49, s50 and s51 were consumed just above, so these writes have to stay after those reads.
    state.s49 = ( state.s48 & ~state.s44 );
    state.s50 = ( state.s48 & ~state.s44 );
    state.s51 = ( state.s44 & ~state.s51 );
    state.s51 = ( state.s52 ^ state.s51 );
    state.s53 = ( state.s51 ^ state.s53 );
    state.s51 = ( state.s48 & state.s44 );
    state.s54 = ( state.s54 & ~state.s44 );
    state.s54 = ( state.s52 ^ state.s54 );
    // s54 is XOR-ed with the value s33 held on entry, for the same ordering reason given for s25
    // above.
    state.s54 = ( state.s54 ^ state.s33 );
    state.s21 = ( state.s23 ^ state.s21 );
    state.s39 = ( state.s21 ^ state.s39 );
    state.s26 = ( state.s39 ^ state.s26 );
    // s55 absorbs the s39 and s26 chain and then acts as a lane selector. s16, s14, s18 and s04
    // are each masked by s55 (directly or inverted), mixed with a different partner, and folded
    // into s57, s58, s60 and s29 respectively.
    state.s55 = ( state.s26 ^ state.s55 );
    state.s16 = ( state.s55 & state.s16 );
    state.s16 = ( state.s56 ^ state.s16 );
    state.s57 = ( state.s16 ^ state.s57 );
    state.s14 = ( state.s55 & state.s14 );
    state.s14 = ( state.s22 ^ state.s14 );
    state.s58 = ( state.s14 ^ state.s58 );
    state.s18 = ( state.s55 & ~state.s18 );
    state.s18 = ( state.s59 ^ state.s18 );
    state.s60 = ( state.s18 ^ state.s60 );
    // s18, s59, s14 and s22 all start from the same product s60 & s53. Each later absorbs a
    // different term by XOR, so they hold equal values only until then.
    state.s18 = ( state.s60 & state.s53 );
    state.s59 = ( state.s60 & state.s53 );
    state.s14 = ( state.s60 & state.s53 );
    state.s22 = ( state.s60 & state.s53 );
    state.s04 = ( state.s55 & ~state.s04 );
    state.s04 = ( state.s01 ^ state.s04 );
    state.s29 = ( state.s04 ^ state.s29 );
    state.s04 = ( state.s41 | state.s29 );
    state.s24 = ( state.s39 ^ state.s24 );
    // s61 absorbs the s24 chain and then selects lanes for the words from s62 to s81. s66 is
    // applied right after each s61 product, either by AND, AND-NOT or OR.
    state.s61 = ( state.s24 ^ state.s61 );
    state.s62 = ( state.s62 & state.s61 );
    state.s62 = ( state.s63 ^ state.s62 );
    state.s64 = ( state.s64 & state.s61 );
    state.s64 = ( state.s65 ^ state.s64 );
    state.s64 = ( state.s64 & ~state.s66 );
    state.s64 = ( state.s62 ^ state.s64 );
    state.s62 = ( state.s61 & ~state.s67 );
    state.s62 = ( state.s68 ^ state.s62 );
    state.s62 = ( state.s62 | state.s66 );
    state.s68 = ( state.s61 & ~state.s69 );
    state.s68 = ( state.s70 ^ state.s68 );
    state.s68 = ( state.s68 | state.s66 );
    state.s71 = ( state.s61 & ~state.s71 );
    state.s71 = ( state.s69 ^ state.s71 );
    state.s71 = ( state.s66 & state.s71 );
    state.s72 = ( state.s72 & state.s61 );
    state.s72 = ( state.s73 ^ state.s72 );
    // s63 is read on the right before being overwritten, and its earlier value has already gone
    // into s62 above. That use must therefore stay before the s61 | s63 step.
    state.s63 = ( state.s61 | state.s63 );
    state.s63 = ( state.s67 ^ state.s63 );
    state.s62 = ( state.s63 ^ state.s62 );
    state.s71 = ( state.s63 ^ state.s71 );
    state.s74 = ( state.s74 ^ state.s61 );
    state.s68 = ( state.s74 ^ state.s68 );
    state.s75 = ( state.s61 & state.s75 );
    state.s75 = ( state.s65 ^ state.s75 );
    state.s75 = ( state.s75 | state.s66 );
    state.s75 = ( state.s72 ^ state.s75 );
    // s72 is rebuilt after its first value was merged into s75. s70 is still unchanged here and
    // becomes s70 ^ s61 only a few steps below.
    state.s72 = ( state.s70 & ~state.s61 );
    state.s72 = ( state.s66 | state.s72 );
    state.s65 = ( state.s61 & ~state.s65 );
    state.s65 = ( state.s76 ^ state.s65 );
    state.s72 = ( state.s65 ^ state.s72 );
    state.s65 = ( state.s61 & ~state.s77 );
    state.s65 = ( state.s78 ^ state.s65 );
    state.s65 = ( state.s65 & ~state.s66 );
    state.s70 = ( state.s70 ^ state.s61 );
    state.s65 = ( state.s70 ^ state.s65 );
    state.s79 = ( state.s61 & ~state.s79 );
    state.s79 = ( state.s80 ^ state.s79 );
    state.s79 = ( state.s66 | state.s79 );
    state.s81 = ( state.s61 & state.s81 );
    state.s81 = ( state.s82 ^ state.s81 );
    state.s79 = ( state.s81 ^ state.s79 );
    // These steps rebuild words from s36, s28, s33 and s35. s81 and s82 both start as s36 & ~s28,
    // and s70, s78 and s25 all start as s36 & ~s80; each copy then diverges as different terms are
    // mixed in.
    state.s81 = ( state.s36 & ~state.s28 );
    state.s82 = ( state.s36 & ~state.s28 );
    state.s82 = ( state.s25 ^ state.s82 );
    state.s82 = ( state.s82 & ~state.s35 );
    state.s80 = ( state.s33 | state.s28 );
    state.s70 = ( state.s36 & ~state.s80 );
    state.s78 = ( state.s36 & ~state.s80 );
    state.s78 = ( state.s25 ^ state.s78 );
    state.s25 = ( state.s36 & ~state.s80 );
    // s80 ^ (s36 & ~s80) equals s80 | s36. Since s80 is s33 | s28, s25 ends as s36 | s33 | s28.
    state.s25 = ( state.s80 ^ state.s25 );
    state.s80 = ( state.s33 & state.s28 );
    // s76 = s28 & ~s33 is shared by the s82, s34, s10 and s83 steps. s34 becomes s35 & ~(s76 |
    // s36), then is mixed with s10 (still s36 & ~s28) and OR-ed with s38.
    state.s76 = ( state.s28 & ~state.s33 );
    state.s82 = ( state.s76 ^ state.s82 );
    state.s82 = ( state.s38 | state.s82 );
    state.s82 = ( state.s34 ^ state.s82 );
    state.s34 = ( state.s36 & ~state.s76 );
    state.s34 = ( state.s76 ^ state.s34 );
    state.s34 = ( state.s35 & ~state.s34 );
    state.s34 = ( state.s10 ^ state.s34 );
    state.s34 = ( state.s38 | state.s34 );
    state.s10 = ( state.s28 & ~state.s76 );
    state.s74 = ( state.s35 | state.s10 );
    state.s83 = ( state.s10 ^ state.s83 );
    state.s07 = ( state.s83 ^ state.s07 );
    state.s83 = ( state.s36 & state.s76 );
    // s76 ^ (s36 & s76) equals s76 & ~s36. So s83 keeps the lanes of s28 & ~s33 where s36 is 0.
    state.s83 = ( state.s76 ^ state.s83 );
    state.s63 = ( state.s83 & state.s35 );
    state.s63 = ( state.s10 ^ state.s63 );
    state.s63 = ( state.s38 | state.s63 );
    state.s03 = ( state.s83 ^ state.s03 );
    state.s03 = ( state.s38 | state.s03 );
    state.s10 = ( state.s35 | state.s83 );
    state.s10 = ( state.s13 ^ state.s10 );
    state.s63 = ( state.s10 ^ state.s63 );
    state.s74 = ( state.s83 ^ state.s74 );
    state.s74 = ( state.s74 & ~state.s38 );
    // s83 is set to s33 ^ s28 only after every read of its previous value. This new value is the
    // one the s70, s81 and s17 steps read further down.
    state.s83 = ( state.s33 ^ state.s28 );
    state.s15 = ( state.s83 ^ state.s15 );
    state.s15 = ( state.s15 & ~state.s35 );
    state.s15 = ( state.s25 ^ state.s15 );
    state.s74 = ( state.s15 ^ state.s74 );
    state.s74 = ( state.s84 & ~state.s74 );
    state.s74 = ( state.s63 ^ state.s74 );
    state.s85 = ( state.s74 ^ state.s85 );
    state.s74 = ( state.s02 & state.s85 );
    state.s74 = ( state.s74 & ~state.s55 );
    state.s74 = ( state.s86 | state.s74 );
    state.s63 = ( state.s87 ^ state.s85 );
    state.s15 = ( state.s02 & state.s63 );
    // s63 = s87 ^ s85, so s25 = s87 ^ s85 ^ s02. For example, s87=1, s85=1 and s02=1 give 1.
    state.s25 = ( state.s63 ^ state.s02 );
    // s10 = s87 & ~s85. Both s13 and s69 start as s02 & s10, and s69 goes through several rewrites
    // with s55, s02 and s86 before it absorbs s39.
    state.s10 = ( state.s87 & ~state.s85 );
    state.s13 = ( state.s02 & state.s10 );
    state.s13 = ( state.s87 ^ state.s13 );
    state.s67 = ( state.s13 | state.s55 );
    state.s67 = ( state.s87 ^ state.s67 );
    state.s67 = ( state.s86 | state.s67 );
    state.s69 = ( state.s02 & state.s10 );
    state.s24 = ( state.s55 & ~state.s69 );
    state.s24 = ( state.s87 ^ state.s24 );
    state.s39 = ( state.s55 & ~state.s69 );
    state.s39 = ( state.s63 ^ state.s39 );
    state.s69 = ( state.s55 & state.s69 );
    state.s69 = ( state.s02 ^ state.s69 );
    state.s69 = ( state.s69 & ~state.s86 );
    state.s69 = ( state.s39 ^ state.s69 );
    state.s39 = ( state.s02 & ~state.s10 );
    state.s39 = ( state.s85 ^ state.s39 );
    state.s01 = ( state.s02 & ~state.s85 );
    // s85 ^ (s02 & ~s85) equals s85 | s02. A lane with s85=0 and s02=1 gives 0 ^ 1 = 1, and a lane
    // with s85=1 gives 1 ^ 0 = 1.
    state.s01 = ( state.s85 ^ state.s01 );
    state.s16 = ( state.s01 & ~state.s55 );
    state.s16 = ( state.s02 ^ state.s16 );
    state.s16 = ( state.s86 | state.s16 );
    state.s01 = ( state.s01 & ~state.s55 );
    state.s68 = ( state.s85 & ~state.s68 );
    state.s68 = ( state.s71 ^ state.s68 );
    state.s30 = ( state.s68 ^ state.s30 );
    // s30 was just updated by XOR, and these steps form its pairings with s58. s68 is the XOR, s71
    // the AND and s21 the OR. s56 and s26 both equal s30 & ~s58, and s23 and s52 both equal s58 &
    // ~s30.
    state.s68 = ( state.s58 ^ state.s30 );
    state.s71 = ( state.s58 & state.s30 );
    state.s56 = ( state.s30 & ~state.s71 );
    state.s26 = ( state.s30 & ~state.s58 );
    state.s21 = ( state.s58 | state.s30 );
    state.s23 = ( state.s21 & ~state.s30 );
    state.s52 = ( state.s58 & ~state.s30 );
    state.s75 = ( state.s85 & ~state.s75 );
    state.s75 = ( state.s62 ^ state.s75 );
    // s88 is XOR-updated here and is read afterwards as a mask by many steps. It must therefore be
    // settled before the block built on s92 uses it.
    state.s88 = ( state.s75 ^ state.s88 );
    state.s75 = ( state.s85 & state.s87 );
    state.s75 = ( state.s02 & state.s75 );
    state.s75 = ( state.s10 ^ state.s75 );
    state.s75 = ( state.s55 & state.s75 );
    state.s62 = ( state.s87 | state.s85 );
    state.s40 = ( state.s02 & ~state.s62 );
    state.s40 = ( state.s10 ^ state.s40 );
    state.s40 = ( state.s40 & ~state.s55 );
    state.s10 = ( state.s62 ^ state.s02 );
    state.s75 = ( state.s10 ^ state.s75 );
    state.s67 = ( state.s75 ^ state.s67 );
    state.s15 = ( state.s62 ^ state.s15 );
    state.s15 = ( state.s15 | state.s55 );
    state.s15 = ( state.s13 ^ state.s15 );
    // s89 absorbs a word built from s85, s79 and the earlier s66-masked s64. s90 later absorbs s67
    // ^ (s66 & ~s79), after s79 has been refined through s63, s87, s86 and s15.
    state.s64 = ( state.s85 & ~state.s64 );
    state.s64 = ( state.s79 ^ state.s64 );
    state.s89 = ( state.s64 ^ state.s89 );
    state.s64 = ( state.s02 & ~state.s85 );
    state.s64 = ( state.s55 & ~state.s64 );
    state.s79 = ( state.s02 & state.s85 );
    state.s79 = ( state.s63 ^ state.s79 );
    state.s79 = ( state.s79 | state.s55 );
    state.s79 = ( state.s87 ^ state.s79 );
    state.s79 = ( state.s79 & ~state.s86 );
    state.s79 = ( state.s15 ^ state.s79 );
    state.s79 = ( state.s66 & ~state.s79 );
    state.s79 = ( state.s67 ^ state.s79 );
    state.s90 = ( state.s79 ^ state.s90 );
    state.s65 = ( state.s85 & ~state.s65 );
    state.s65 = ( state.s72 ^ state.s65 );
    state.s91 = ( state.s65 ^ state.s91 );
    // s65 = s85 & ~s87, so s85 & ~s65 in the next step equals s85 & s87. s72 is then masked by
    // s55, OR-ed with s86, mixed with s24 and masked by s66.
    state.s65 = ( state.s85 & ~state.s87 );
    state.s72 = ( state.s85 & ~state.s65 );
    state.s72 = ( state.s55 & ~state.s72 );
    state.s72 = ( state.s86 | state.s72 );
    state.s72 = ( state.s24 ^ state.s72 );
    state.s72 = ( state.s66 & ~state.s72 );
    state.s01 = ( state.s65 ^ state.s01 );
    state.s01 = ( state.s86 | state.s01 );
    state.s01 = ( state.s40 ^ state.s01 );
    state.s01 = ( state.s66 & state.s01 );
    state.s01 = ( state.s69 ^ state.s01 );
    state.s92 = ( state.s01 ^ state.s92 );
    // s01 = s92 & s53, so s69 = s60 & s01 is the triple product s60 & s92 & s53. s40 takes the
    // same triple product a few steps below.
    state.s01 = ( state.s92 & state.s53 );
    state.s69 = ( state.s60 & state.s01 );
    state.s69 = ( state.s92 ^ state.s69 );
    state.s69 = ( state.s88 & ~state.s69 );
    state.s40 = ( state.s60 & state.s01 );
    state.s24 = ( state.s60 & ~state.s92 );
    state.s24 = ( state.s53 ^ state.s24 );
    state.s24 = ( state.s24 | state.s88 );
    state.s79 = ( state.s92 & state.s58 );
    state.s67 = ( state.s58 & ~state.s79 );
    state.s22 = ( state.s92 ^ state.s22 );
    state.s15 = ( state.s60 & ~state.s92 );
    state.s63 = ( state.s92 & ~state.s58 );
    // s75 = s53 ^ s92 is the shared term for the s10, s27, s59, s11, s20 and s31 steps. s11 and
    // s20 both start as s60 & s75 and then diverge.
    state.s75 = ( state.s53 ^ state.s92 );
    state.s10 = ( state.s60 & ~state.s75 );
    state.s10 = ( state.s53 ^ state.s10 );
    state.s10 = ( state.s88 & state.s10 );
    state.s10 = ( state.s92 ^ state.s10 );
    state.s27 = ( state.s60 & ~state.s75 );
    state.s27 = ( state.s01 ^ state.s27 );
    state.s27 = ( state.s27 & ~state.s88 );
    state.s11 = ( state.s60 & state.s75 );
    state.s20 = ( state.s60 & state.s75 );
    state.s59 = ( state.s75 ^ state.s59 );
    state.s59 = ( state.s59 & ~state.s88 );
    state.s31 = ( state.s60 & ~state.s75 );
    state.s93 = ( state.s92 & state.s91 );
    state.s94 = ( state.s53 | state.s92 );
    state.s15 = ( state.s94 ^ state.s15 );
    state.s95 = ( state.s15 | state.s88 );
    state.s95 = ( state.s20 ^ state.s95 );
    state.s69 = ( state.s15 ^ state.s69 );
    state.s94 = ( state.s60 & ~state.s94 );
    state.s94 = ( state.s01 ^ state.s94 );
    state.s59 = ( state.s94 ^ state.s59 );
    state.s94 = ( state.s88 & state.s94 );
    // s01 and s15 are given fresh products of s58, s53 and s92. This happens only once s01 has fed
    // s27 and s94, and s15 has fed s95 and s69.
    state.s01 = ( state.s58 & ~state.s92 );
    state.s15 = ( state.s53 & ~state.s92 );
    state.s11 = ( state.s15 ^ state.s11 );
    state.s24 = ( state.s11 ^ state.s24 );
    state.s11 = ( state.s15 | state.s88 );
    state.s96 = ( state.s60 & ~state.s15 );
    state.s14 = ( state.s15 ^ state.s14 );
    state.s97 = ( state.s14 & ~state.s88 );
    state.s97 = ( state.s22 ^ state.s97 );
    state.s14 = ( state.s14 & ~state.s88 );
    state.s14 = ( state.s53 ^ state.s14 );
    // With s15 = s53 & ~s92, s15 | s92 equals s53 | s92. The s98, s31 and s20 steps are all built
    // from this value.
    state.s15 = ( state.s15 | state.s92 );
    state.s98 = ( state.s60 & state.s15 );
    state.s98 = ( state.s98 & ~state.s88 );
    state.s31 = ( state.s15 ^ state.s31 );
    state.s31 = ( state.s88 & state.s31 );
    state.s31 = ( state.s20 ^ state.s31 );
    state.s20 = ( state.s60 & state.s15 );
    state.s20 = ( state.s15 ^ state.s20 );
    state.s20 = ( state.s20 & ~state.s88 );
    state.s20 = ( state.s22 ^ state.s20 );
    // s22 = s92 | s58 replaces the word that s97 and s20 used just above. s15 then becomes s92 &
    // ~s58, which is that OR with the s58 lanes removed.
    state.s22 = ( state.s92 | state.s58 );
    state.s15 = ( state.s22 & ~state.s58 );
    state.s99 = ( state.s91 | state.s15 );
    // s100 = s92 & ~s53 is mixed into s40, s96 and s18. It is reassigned to s92 ^ s58 once those
    // uses are done.
    state.s100 = ( state.s92 & ~state.s53 );
    state.s40 = ( state.s100 ^ state.s40 );
    state.s94 = ( state.s40 ^ state.s94 );
    state.s40 = ( state.s40 & ~state.s88 );
    state.s40 = ( state.s92 ^ state.s40 );
    state.s96 = ( state.s100 ^ state.s96 );
    state.s11 = ( state.s96 ^ state.s11 );
    state.s96 = ( state.s60 & state.s100 );
    state.s96 = ( state.s75 ^ state.s96 );
    state.s98 = ( state.s96 ^ state.s98 );
    state.s18 = ( state.s100 ^ state.s18 );
    state.s96 = ( state.s18 & ~state.s88 );
    state.s96 = ( state.s100 ^ state.s96 );
    state.s18 = ( state.s18 & ~state.s88 );
    state.s18 = ( state.s60 ^ state.s18 );
    state.s100 = ( state.s92 ^ state.s58 );
    // s65 still holds s85 & ~s87 here, so s75 = s02 & s85 & ~s87. s72 later absorbs s64 and is
    // XOR-ed with s36.
    state.s75 = ( state.s02 & state.s65 );
    state.s64 = ( state.s75 ^ state.s64 );
    state.s64 = ( state.s64 & ~state.s86 );
    state.s75 = ( state.s55 & ~state.s65 );
    state.s75 = ( state.s25 ^ state.s75 );
    state.s64 = ( state.s75 ^ state.s64 );
    state.s72 = ( state.s64 ^ state.s72 );
    state.s72 = ( state.s72 ^ state.s36 );
    // s65 becomes s62 ^ (s02 & ~s65) while s62 still holds s87 | s85. The s62 and s65 steps after
    // this read the new s65.
    state.s65 = ( state.s02 & ~state.s65 );
    state.s65 = ( state.s62 ^ state.s65 );
    state.s62 = ( state.s55 & ~state.s65 );
    state.s62 = ( state.s39 ^ state.s62 );
    state.s16 = ( state.s62 ^ state.s16 );
    state.s16 = ( state.s66 & ~state.s16 );
    state.s65 = ( state.s55 & state.s65 );
    state.s65 = ( state.s13 ^ state.s65 );
    state.s74 = ( state.s65 ^ state.s74 );
    state.s16 = ( state.s74 ^ state.s16 );
    // s101 absorbs the s16 chain. s16 and s74 are both set to s58 & s101, and s23 (still s58 &
    // ~s30) becomes s101 & ~s23.
    state.s101 = ( state.s16 ^ state.s101 );
    state.s16 = ( state.s58 & state.s101 );
    state.s74 = ( state.s58 & state.s101 );
    state.s23 = ( state.s101 & ~state.s23 );
    state.s70 = ( state.s83 ^ state.s70 );
    state.s12 = ( state.s70 ^ state.s12 );
    state.s81 = ( state.s83 ^ state.s81 );
    state.s17 = ( state.s81 ^ state.s17 );
    state.s34 = ( state.s17 ^ state.s34 );
    state.s17 = ( state.s36 & ~state.s83 );
    state.s17 = ( state.s33 ^ state.s17 );
    state.s17 = ( state.s17 & ~state.s38 );
    state.s17 = ( state.s78 ^ state.s17 );
    state.s17 = ( state.s84 & ~state.s17 );
    state.s17 = ( state.s34 ^ state.s17 );
    // s102 absorbs the s17 chain. The expression (s08 | s102) & ~s08 reduces to s102 & ~s08. s34,
    // s78, s33 and s81 all start from s103 | s17, with s103 still at its entry value.
    state.s102 = ( state.s17 ^ state.s102 );
    state.s17 = ( state.s08 | state.s102 );
    state.s17 = ( state.s17 & ~state.s08 );
    state.s34 = ( state.s103 | state.s17 );
    state.s34 = ( state.s08 ^ state.s34 );
    state.s78 = ( state.s103 | state.s17 );
    state.s33 = ( state.s103 | state.s17 );
    state.s81 = ( state.s103 | state.s17 );
    state.s70 = ( state.s08 & ~state.s102 );
    state.s70 = ( state.s70 & ~state.s103 );
    state.s70 = ( state.s17 ^ state.s70 );
    state.s70 = ( state.s104 & ~state.s70 );
    // s17 and s65 cycle through s102 & s08, then s08 & ~s102, then s102 & ~s08. Each intermediate
    // is consumed before the next overwrite of the same field.
    state.s17 = ( state.s102 & state.s08 );
    state.s65 = ( state.s08 & ~state.s17 );
    state.s13 = ( state.s103 | state.s65 );
    state.s13 = ( state.s17 ^ state.s13 );
    state.s17 = ( state.s102 & ~state.s08 );
    state.s78 = ( state.s17 ^ state.s78 );
    state.s78 = ( state.s104 & ~state.s78 );
    state.s62 = ( state.s17 & ~state.s103 );
    state.s62 = ( state.s104 & ~state.s62 );
    state.s17 = ( state.s17 & ~state.s103 );
    state.s17 = ( state.s65 ^ state.s17 );
    state.s78 = ( state.s17 ^ state.s78 );
    state.s62 = ( state.s17 ^ state.s62 );
    state.s17 = ( state.s104 & state.s102 );
    state.s65 = ( state.s102 ^ state.s08 );
    state.s33 = ( state.s65 ^ state.s33 );
    state.s17 = ( state.s33 ^ state.s17 );
    state.s33 = ( state.s104 & state.s65 );
    state.s33 = ( state.s34 ^ state.s33 );
    // s104 and s105 are the masks in this block. s70 and s33 split the result by s06, and s106
    // absorbs s39 ^ (s06 & ~s33).
    state.s33 = ( state.s33 & state.s105 );
    state.s34 = ( state.s103 | state.s65 );
    state.s34 = ( state.s102 ^ state.s34 );
    state.s70 = ( state.s34 ^ state.s70 );
    state.s33 = ( state.s70 ^ state.s33 );
    state.s70 = ( state.s06 & ~state.s33 );
    state.s33 = ( state.s33 & ~state.s06 );
    state.s34 = ( state.s103 | state.s65 );
    state.s34 = ( state.s08 ^ state.s34 );
    state.s39 = ( state.s104 & ~state.s34 );
    state.s39 = ( state.s81 ^ state.s39 );
    state.s39 = ( state.s105 & state.s39 );
    state.s39 = ( state.s78 ^ state.s39 );
    state.s70 = ( state.s39 ^ state.s70 );
    state.s106 = ( state.s70 ^ state.s106 );
    // Each of s96, s69, s97, s14, s27, s95, s94 and s18 becomes (s106 AND the word or its
    // complement) XOR a second word. Lanes where s106 is 0 take the second word alone, and lanes
    // where it is 1 get the XOR. For example, s106=1, s96=1 and s40=0 give 1, while s106=0 gives
    // 0.
    state.s96 = ( state.s106 & state.s96 );
    state.s96 = ( state.s40 ^ state.s96 );
    state.s69 = ( state.s106 & state.s69 );
    state.s69 = ( state.s11 ^ state.s69 );
    state.s97 = ( state.s106 & ~state.s97 );
    state.s97 = ( state.s20 ^ state.s97 );
    state.s14 = ( state.s106 & ~state.s14 );
    state.s14 = ( state.s98 ^ state.s14 );
    state.s27 = ( state.s106 & ~state.s27 );
    state.s27 = ( state.s59 ^ state.s27 );
    state.s95 = ( state.s106 & state.s95 );
    state.s95 = ( state.s31 ^ state.s95 );
    state.s94 = ( state.s106 & ~state.s94 );
    state.s94 = ( state.s24 ^ state.s94 );
    state.s18 = ( state.s106 & state.s18 );
    state.s18 = ( state.s10 ^ state.s18 );
    state.s33 = ( state.s39 ^ state.s33 );
    // s107 absorbs s39 ^ s33, where s33 holds the s06-masked copy from above. s34 and s65 are then
    // rebuilt from s104, s105, s08, s17, s13 and s62.
    state.s107 = ( state.s33 ^ state.s107 );
    state.s34 = ( state.s104 & ~state.s34 );
    state.s34 = ( state.s08 ^ state.s34 );
    state.s34 = ( state.s105 & ~state.s34 );
    state.s34 = ( state.s17 ^ state.s34 );
    state.s65 = ( state.s104 & state.s65 );
    state.s65 = ( state.s13 ^ state.s65 );
    state.s65 = ( state.s105 & state.s65 );
    state.s65 = ( state.s62 ^ state.s65 );
    state.s62 = ( state.s06 & ~state.s65 );
    state.s62 = ( state.s34 ^ state.s62 );
    // s108 absorbs the s62 chain. Paired with s47, s62 becomes s47 ^ (s108 & ~s47), which equals
    // s108 | s47, and s17 becomes s47 & ~s108 before s90 masks it.
    state.s108 = ( state.s62 ^ state.s108 );
    state.s62 = ( state.s108 & ~state.s47 );
    state.s62 = ( state.s47 ^ state.s62 );
    state.s13 = ( state.s108 & state.s47 );
    state.s17 = ( state.s108 & state.s47 );
    state.s17 = ( state.s47 ^ state.s17 );
    state.s33 = ( state.s17 & ~state.s90 );
    state.s33 = ( state.s13 ^ state.s33 );
    state.s17 = ( state.s17 & ~state.s90 );
    state.s13 = ( state.s108 & ~state.s47 );
    state.s65 = ( state.s65 & ~state.s06 );
    state.s65 = ( state.s34 ^ state.s65 );
    // s65 is XOR-ed with s84 after the s06 mask, and s54 then splits it into AND-NOT, OR, XOR and
    // AND forms. s24 and s31 both start as s89 | s10, and s11 = s54 & ~s20 reduces to s54 & s65.
    state.s65 = ( state.s65 ^ state.s84 );
    state.s34 = ( state.s65 & ~state.s54 );
    state.s39 = ( state.s34 | state.s54 );
    state.s10 = ( state.s65 | state.s54 );
    state.s24 = ( state.s89 | state.s10 );
    state.s31 = ( state.s89 | state.s10 );
    state.s59 = ( state.s65 ^ state.s54 );
    state.s98 = ( state.s54 & state.s65 );
    state.s20 = ( state.s54 & ~state.s65 );
    state.s31 = ( state.s20 ^ state.s31 );
    state.s11 = ( state.s54 & ~state.s20 );
    state.s40 = ( state.s36 & state.s83 );
    state.s40 = ( state.s80 ^ state.s40 );
    state.s109 = ( state.s40 ^ state.s109 );
    state.s109 = ( state.s109 & ~state.s38 );
    state.s109 = ( state.s12 ^ state.s109 );
    state.s109 = ( state.s84 & state.s109 );
    state.s109 = ( state.s82 ^ state.s109 );
    // s110 absorbs the s109 chain, and s109 is reused as s111 ^ s110. Most words below are
    // s110-gated products of s112, s115, s117, s119, s113, s43 or s121, with s114 OR-ed in or
    // masked out.
    state.s110 = ( state.s109 ^ state.s110 );
    state.s109 = ( state.s111 ^ state.s110 );
    state.s82 = ( state.s103 | state.s110 );
    state.s12 = ( state.s110 & ~state.s112 );
    state.s12 = ( state.s113 ^ state.s12 );
    state.s12 = ( state.s114 | state.s12 );
    state.s40 = ( state.s115 & ~state.s110 );
    state.s40 = ( state.s116 ^ state.s40 );
    state.s40 = ( state.s114 | state.s40 );
    state.s117 = ( state.s110 & ~state.s117 );
    state.s117 = ( state.s118 ^ state.s117 );
    state.s12 = ( state.s117 ^ state.s12 );
    state.s117 = ( state.s110 & state.s119 );
    state.s117 = ( state.s120 ^ state.s117 );
    state.s117 = ( state.s114 | state.s117 );
    state.s117 = ( state.s109 ^ state.s117 );
    state.s113 = ( state.s110 & ~state.s113 );
    state.s113 = ( state.s112 ^ state.s113 );
    state.s113 = ( state.s114 | state.s113 );
    state.s112 = ( state.s110 & state.s115 );
    // s115 ^ (s110 & s115) equals s115 & ~s110. The next pair, s112 ^ (s112 & ~s114), reduces to
    // s112 & s114 before s48 is OR-ed in.
    state.s112 = ( state.s115 ^ state.s112 );
    state.s109 = ( state.s112 & ~state.s114 );
    state.s109 = ( state.s112 ^ state.s109 );
    state.s109 = ( state.s109 | state.s48 );
    state.s112 = ( state.s110 & ~state.s43 );
    state.s120 = ( state.s42 & state.s112 );
    state.s118 = ( state.s112 ^ state.s42 );
    state.s118 = ( state.s118 & state.s103 );
    state.s118 = ( state.s118 & ~state.s116 );
    state.s80 = ( state.s112 & state.s103 );
    state.s121 = ( state.s110 & ~state.s121 );
    state.s121 = ( state.s122 ^ state.s121 );
    state.s123 = ( state.s121 ^ state.s123 );
    state.s109 = ( state.s123 ^ state.s109 );
    // s124 absorbs the s109 chain, and s109 is then reused as s47 ^ s124. The value s109 ^ (s108 &
    // ~s109) reduces to s109 | s108 before s90 is OR-ed into s122.
    state.s124 = ( state.s109 ^ state.s124 );
    state.s109 = ( state.s47 ^ state.s124 );
    state.s123 = ( state.s109 ^ state.s108 );
    state.s123 = ( state.s123 | state.s90 );
    state.s121 = ( state.s108 & ~state.s109 );
    state.s122 = ( state.s108 & ~state.s109 );
    state.s122 = ( state.s109 ^ state.s122 );
    state.s122 = ( state.s122 | state.s90 );
    // s70 = s124 & ~s47 drives the s13, s78, s81, s64, s75, s25 and s62 steps. s90, already
    // settled by XOR above, appears in each of them as a mask or an OR.
    state.s70 = ( state.s124 & ~state.s47 );
    state.s13 = ( state.s70 ^ state.s13 );
    state.s13 = ( state.s90 & state.s13 );
    state.s13 = ( state.s62 ^ state.s13 );
    state.s78 = ( state.s124 & ~state.s70 );
    state.s78 = ( state.s108 & ~state.s78 );
    state.s78 = ( state.s70 ^ state.s78 );
    state.s78 = ( state.s78 | state.s90 );
    state.s81 = ( state.s108 & state.s70 );
    state.s81 = ( state.s81 & ~state.s90 );
    state.s64 = ( state.s70 & ~state.s90 );
    state.s64 = ( state.s108 ^ state.s64 );
    state.s75 = ( state.s70 ^ state.s108 );
    state.s25 = ( state.s75 | state.s90 );
    state.s25 = ( state.s62 ^ state.s25 );
    state.s62 = ( state.s108 & ~state.s70 );
    state.s62 = ( state.s109 ^ state.s62 );
    state.s109 = ( state.s62 | state.s90 );
    state.s62 = ( state.s62 ^ state.s90 );
    // s125 = s47 & ~s124 mirrors s70. s121 = s124 | s125, which equals s124 | s47, backs s126,
    // s127, s75 and s128, all formed before s70 is redefined below.
    state.s125 = ( state.s47 & ~state.s124 );
    state.s121 = ( state.s125 ^ state.s121 );
    state.s17 = ( state.s121 ^ state.s17 );
    state.s121 = ( state.s124 | state.s125 );
    state.s126 = ( state.s108 & state.s121 );
    state.s126 = ( state.s125 ^ state.s126 );
    state.s127 = ( state.s90 & state.s121 );
    state.s127 = ( state.s75 ^ state.s127 );
    state.s75 = ( state.s108 & state.s121 );
    state.s75 = ( state.s70 ^ state.s75 );
    state.s75 = ( state.s75 ^ state.s90 );
    state.s128 = ( state.s108 & state.s121 );
    state.s128 = ( state.s124 ^ state.s128 );
    state.s128 = ( state.s128 | state.s90 );
    state.s125 = ( state.s108 & state.s125 );
    state.s125 = ( state.s70 ^ state.s125 );
    state.s128 = ( state.s125 ^ state.s128 );
    state.s125 = ( state.s108 & state.s124 );
    state.s78 = ( state.s125 ^ state.s78 );
    state.s125 = ( state.s108 & state.s124 );
    // s70 is recycled as s47 & s124, then as s70 ^ s108. After that it becomes ((s108 & ~(s124 |
    // s47)) ^ s121) masked by s90 and mixed with s126.
    state.s70 = ( state.s47 & state.s124 );
    state.s125 = ( state.s70 ^ state.s125 );
    state.s122 = ( state.s125 ^ state.s122 );
    state.s70 = ( state.s70 ^ state.s108 );
    state.s109 = ( state.s70 ^ state.s109 );
    state.s70 = ( state.s124 | state.s47 );
    state.s70 = ( state.s108 & ~state.s70 );
    state.s70 = ( state.s121 ^ state.s70 );
    state.s70 = ( state.s70 & ~state.s90 );
    state.s70 = ( state.s126 ^ state.s70 );
    // The s110-gated block resumes. s129, s80, s126, s125, s131, s132 and s133 combine s42, s43,
    // s110, s103, s114 and s116, and the resulting s118 is folded into s134.
    state.s129 = ( state.s110 & ~state.s129 );
    state.s129 = ( state.s130 ^ state.s129 );
    state.s129 = ( state.s129 & ~state.s114 );
    state.s130 = ( state.s43 ^ state.s110 );
    state.s80 = ( state.s130 ^ state.s80 );
    state.s80 = ( state.s116 | state.s80 );
    state.s126 = ( state.s42 & state.s110 );
    // s121 = s43 & s110 is a shared term. The s125, s131 and s132 steps each start from s42 &
    // ~s121.
    state.s121 = ( state.s43 & state.s110 );
    state.s126 = ( state.s121 ^ state.s126 );
    state.s126 = ( state.s103 | state.s126 );
    state.s125 = ( state.s42 & ~state.s121 );
    state.s125 = ( state.s121 ^ state.s125 );
    state.s125 = ( state.s125 & ~state.s116 );
    state.s131 = ( state.s42 & ~state.s121 );
    state.s131 = ( state.s112 ^ state.s131 );
    state.s131 = ( state.s131 & ~state.s103 );
    state.s132 = ( state.s42 & ~state.s121 );
    state.s132 = ( state.s110 ^ state.s132 );
    state.s131 = ( state.s132 ^ state.s131 );
    state.s118 = ( state.s131 ^ state.s118 );
    state.s118 = ( state.s104 | state.s118 );
    state.s131 = ( state.s42 & state.s121 );
    state.s131 = ( state.s112 ^ state.s131 );
    state.s131 = ( state.s131 & ~state.s103 );
    state.s132 = ( state.s110 & ~state.s121 );
    state.s132 = ( state.s42 & ~state.s132 );
    state.s133 = ( state.s42 & state.s121 );
    state.s133 = ( state.s103 | state.s133 );
    state.s133 = ( state.s130 ^ state.s133 );
    state.s125 = ( state.s133 ^ state.s125 );
    state.s118 = ( state.s125 ^ state.s118 );
    // s134 now gates words built from s20, s65, s54, s59, s34, s98 and s89. Many steps below take
    // s134 AND a word, or its complement, and then add a further term by XOR.
    state.s134 = ( state.s118 ^ state.s134 );
    state.s39 = ( state.s134 & state.s39 );
    state.s39 = ( state.s20 ^ state.s39 );
    state.s39 = ( state.s89 | state.s39 );
    state.s118 = ( state.s134 & ~state.s20 );
    // s20 ^ (s134 & ~s20) equals s20 | s134. A few steps down, s20 ^ (s134 & s20) gives s20 &
    // ~s134 instead.
    state.s118 = ( state.s20 ^ state.s118 );
    state.s125 = ( state.s89 | state.s118 );
    state.s133 = ( state.s134 & ~state.s20 );
    state.s130 = ( state.s134 & state.s20 );
    state.s130 = ( state.s54 ^ state.s130 );
    state.s78 = ( state.s134 & state.s78 );
    state.s78 = ( state.s109 ^ state.s78 );
    state.s109 = ( state.s134 & state.s65 );
    state.s109 = ( state.s59 ^ state.s109 );
    // s135 and s136 both start as s89 | s109. They then absorb different words, s98 and s130
    // respectively.
    state.s135 = ( state.s89 | state.s109 );
    state.s136 = ( state.s89 | state.s109 );
    state.s137 = ( state.s134 & state.s59 );
    state.s24 = ( state.s137 ^ state.s24 );
    state.s137 = ( state.s134 & state.s34 );
    state.s138 = ( state.s134 & state.s65 );
    state.s138 = ( state.s138 & ~state.s89 );
    state.s138 = ( state.s130 ^ state.s138 );
    state.s123 = ( state.s134 & ~state.s123 );
    state.s123 = ( state.s64 ^ state.s123 );
    state.s123 = ( state.s57 & state.s123 );
    state.s34 = ( state.s34 ^ state.s134 );
    state.s34 = ( state.s89 | state.s34 );
    state.s34 = ( state.s118 ^ state.s34 );
    state.s118 = ( state.s134 & state.s20 );
    state.s118 = ( state.s20 ^ state.s118 );
    state.s118 = ( state.s118 & ~state.s89 );
    state.s64 = ( state.s89 & ~state.s134 );
    state.s20 = ( state.s134 & state.s20 );
    state.s20 = ( state.s65 ^ state.s20 );
    state.s20 = ( state.s89 | state.s20 );
    state.s130 = ( state.s134 & ~state.s65 );
    state.s130 = ( state.s54 ^ state.s130 );
    state.s139 = ( state.s130 & state.s89 );
    state.s139 = ( state.s109 ^ state.s139 );
    state.s136 = ( state.s130 ^ state.s136 );
    state.s98 = ( state.s134 & state.s98 );
    state.s98 = ( state.s10 ^ state.s98 );
    state.s135 = ( state.s98 ^ state.s135 );
    state.s98 = ( state.s134 & ~state.s54 );
    state.s98 = ( state.s65 ^ state.s98 );
    state.s20 = ( state.s98 ^ state.s20 );
    state.s128 = ( state.s134 & ~state.s128 );
    state.s128 = ( state.s70 ^ state.s128 );
    state.s98 = ( state.s134 & ~state.s65 );
    state.s98 = ( state.s10 ^ state.s98 );
    state.s81 = ( state.s134 & ~state.s81 );
    state.s81 = ( state.s62 ^ state.s81 );
    state.s123 = ( state.s81 ^ state.s123 );
    // s119 absorbs s81 ^ s123, where s123 was masked by s57. s86, s17 and s25 follow the same
    // pattern: gate with s134, mix, mask with s57, then mix again.
    state.s119 = ( state.s123 ^ state.s119 );
    state.s123 = ( state.s134 & ~state.s59 );
    state.s123 = ( state.s11 ^ state.s123 );
    state.s123 = ( state.s89 | state.s123 );
    state.s123 = ( state.s98 ^ state.s123 );
    state.s98 = ( state.s134 & state.s65 );
    state.s98 = ( state.s65 ^ state.s98 );
    state.s125 = ( state.s98 ^ state.s125 );
    state.s75 = ( state.s75 | state.s134 );
    state.s75 = ( state.s70 ^ state.s75 );
    state.s122 = ( state.s134 & ~state.s122 );
    state.s122 = ( state.s13 ^ state.s122 );
    state.s122 = ( state.s122 & state.s57 );
    state.s122 = ( state.s78 ^ state.s122 );
    state.s86 = ( state.s122 ^ state.s86 );
    state.s17 = ( state.s134 & state.s17 );
    state.s17 = ( state.s33 ^ state.s17 );
    state.s17 = ( state.s57 & ~state.s17 );
    state.s17 = ( state.s128 ^ state.s17 );
    state.s17 = ( state.s17 ^ state.s140 );
    // s128 takes the lane-wise complement of the final s17, so a lane holding 1 in s17 holds 0 in
    // s128. s17 is not written again after this step.
    state.s128 = ~state.s17;
    state.s25 = ( state.s134 & ~state.s25 );
    state.s25 = ( state.s127 ^ state.s25 );
    state.s25 = ( state.s57 & ~state.s25 );
    state.s25 = ( state.s75 ^ state.s25 );
    // s25 is XOR-ed with s103 while s103 still holds its entry value. s103 is reassigned further
    // down, and that write must stay after this read; s75 then receives ~s25.
    state.s25 = ( state.s25 ^ state.s103 );
    state.s75 = ~state.s25;
    state.s59 = ( state.s59 ^ state.s134 );
    state.s39 = ( state.s59 ^ state.s39 );
    state.s141 = ( state.s110 & state.s141 );
    state.s141 = ( state.s116 ^ state.s141 );
    state.s113 = ( state.s141 ^ state.s113 );
    state.s113 = ( state.s48 | state.s113 );
    // s110 ^ (s42 & s110) equals s110 & ~s42. That value is masked by s103, mixed with s43 and
    // OR-ed with s116.
    state.s141 = ( state.s42 & state.s110 );
    state.s141 = ( state.s110 ^ state.s141 );
    state.s141 = ( state.s141 & ~state.s103 );
    state.s141 = ( state.s43 ^ state.s141 );
    state.s141 = ( state.s116 | state.s141 );
    state.s59 = ( state.s42 & ~state.s110 );
    state.s59 = ( state.s59 & ~state.s103 );
    state.s111 = ( state.s110 & ~state.s111 );
    state.s111 = ( state.s142 ^ state.s111 );
    state.s40 = ( state.s111 ^ state.s40 );
    state.s113 = ( state.s40 ^ state.s113 );
    // s38 absorbs the s113 chain, and its earlier value was read by several OR and mask steps
    // above. s113 and s40 both take s38 & ~s72 from the new value.
    state.s38 = ( state.s113 ^ state.s38 );
    state.s113 = ( state.s38 & ~state.s72 );
    state.s40 = ( state.s38 & ~state.s72 );
    state.s143 = ( state.s110 & ~state.s143 );
    state.s143 = ( state.s115 ^ state.s143 );
    state.s143 = ( state.s143 & ~state.s114 );
    state.s144 = ( state.s110 & ~state.s144 );
    state.s144 = ( state.s145 ^ state.s144 );
    state.s129 = ( state.s144 ^ state.s129 );
    state.s129 = ( state.s129 & ~state.s48 );
    state.s129 = ( state.s12 ^ state.s129 );
    state.s146 = ( state.s129 ^ state.s146 );
    state.s14 = ( state.s146 & ~state.s14 );
    state.s14 = ( state.s94 ^ state.s14 );
    // s06 absorbs s14, and s14 is then set to its complement. The same pattern gives s27 = ~s18
    // and s96 = ~s147, each taken right after its partner's last write.
    state.s06 = ( state.s14 ^ state.s06 );
    state.s14 = ~state.s06;
    state.s18 = ( state.s146 & state.s18 );
    state.s18 = ( state.s27 ^ state.s18 );
    state.s18 = ( state.s18 ^ state.s116 );
    state.s27 = ~state.s18;
    state.s96 = ( state.s146 & ~state.s96 );
    state.s96 = ( state.s95 ^ state.s96 );
    state.s147 = ( state.s96 ^ state.s147 );
    state.s96 = ~state.s147;
    state.s97 = ( state.s146 & state.s97 );
    state.s97 = ( state.s69 ^ state.s97 );
    // s87 absorbs the s97 chain after all of its reads above. s97 is then reused as s110 ^ s42 and
    // afterwards as s43 | s110.
    state.s87 = ( state.s97 ^ state.s87 );
    state.s97 = ( state.s110 ^ state.s42 );
    state.s126 = ( state.s97 ^ state.s126 );
    state.s97 = ( state.s43 | state.s110 );
    state.s69 = ( state.s42 & ~state.s97 );
    state.s69 = ( state.s121 ^ state.s69 );
    state.s121 = ( state.s42 & state.s97 );
    // s97 ^ (s42 & s97) equals s97 & ~s42. s121 is overwritten several times in this stretch, and
    // each value is consumed before the next write.
    state.s121 = ( state.s97 ^ state.s121 );
    state.s121 = ( state.s103 | state.s121 );
    state.s121 = ( state.s69 ^ state.s121 );
    state.s120 = ( state.s97 ^ state.s120 );
    state.s120 = ( state.s120 & ~state.s116 );
    state.s120 = ( state.s121 ^ state.s120 );
    state.s121 = ( state.s42 & ~state.s97 );
    state.s121 = ( state.s43 ^ state.s121 );
    state.s121 = ( state.s121 & ~state.s103 );
    state.s121 = ( state.s19 ^ state.s121 );
    state.s80 = ( state.s121 ^ state.s80 );
    state.s121 = ( state.s42 & ~state.s97 );
    state.s121 = ( state.s112 ^ state.s121 );
    state.s121 = ( state.s121 & state.s103 );
    state.s121 = ( state.s43 ^ state.s121 );
    state.s141 = ( state.s121 ^ state.s141 );
    state.s141 = ( state.s141 | state.s104 );
    state.s141 = ( state.s120 ^ state.s141 );
    // s28 absorbs the s141 chain. Reads of s28 below see this value, while reads above saw the one
    // formed near the start. The following steps derive masks of s28 with s29, s38, s41 and s72.
    state.s28 = ( state.s141 ^ state.s28 );
    state.s141 = ( state.s28 & ~state.s41 );
    state.s120 = ( state.s28 & ~state.s72 );
    state.s121 = ( state.s28 & ~state.s120 );
    state.s121 = ( state.s38 & ~state.s121 );
    state.s40 = ( state.s120 ^ state.s40 );
    state.s112 = ( state.s120 ^ state.s38 );
    state.s19 = ( state.s38 & state.s120 );
    state.s69 = ( state.s38 & state.s120 );
    state.s95 = ( state.s28 & ~state.s41 );
    state.s95 = ( state.s29 ^ state.s95 );
    state.s94 = ( state.s28 & ~state.s29 );
    state.s129 = ( state.s28 ^ state.s29 );
    state.s12 = ( state.s41 | state.s129 );
    state.s144 = ( state.s129 & ~state.s41 );
    state.s145 = ( state.s41 | state.s129 );
    state.s115 = ( state.s129 & ~state.s41 );
    state.s111 = ( state.s38 & state.s28 );
    state.s127 = ( state.s38 & ~state.s28 );
    state.s33 = ( state.s41 | state.s28 );
    state.s33 = ( state.s129 ^ state.s33 );
    // (s29 | s28) & ~s29 reduces to s28 & ~s29. So s78 = s41 | (s28 & ~s29), while s122 keeps the
    // wider s41 | s29 | s28.
    state.s129 = ( state.s29 | state.s28 );
    state.s122 = ( state.s41 | state.s129 );
    state.s129 = ( state.s129 & ~state.s29 );
    state.s78 = ( state.s41 | state.s129 );
    state.s122 = ( state.s129 ^ state.s122 );
    state.s129 = ( state.s38 & state.s28 );
    state.s13 = ( state.s38 & ~state.s28 );
    state.s70 = ( state.s72 | state.s28 );
    state.s98 = ( state.s70 ^ state.s38 );
    state.s11 = ( state.s38 & ~state.s70 );
    state.s11 = ( state.s72 ^ state.s11 );
    state.s81 = ( state.s38 & ~state.s70 );
    state.s113 = ( state.s70 ^ state.s113 );
    state.s113 = ( state.s65 & ~state.s113 );
    state.s70 = ( state.s38 & ~state.s28 );
    state.s70 = ( state.s120 ^ state.s70 );
    // s62 = s28 & s29, so s10 = s29 & ~s62 is s29 & ~s28. s130 then becomes s10 ^ (s41 | s10),
    // which equals s41 & ~s10.
    state.s62 = ( state.s28 & state.s29 );
    state.s10 = ( state.s29 & ~state.s62 );
    state.s12 = ( state.s10 ^ state.s12 );
    state.s115 = ( state.s10 ^ state.s115 );
    state.s130 = ( state.s41 | state.s10 );
    state.s130 = ( state.s10 ^ state.s130 );
    state.s04 = ( state.s62 ^ state.s04 );
    state.s62 = ( state.s72 & ~state.s28 );
    state.s10 = ( state.s38 & ~state.s62 );
    state.s121 = ( state.s62 ^ state.s121 );
    state.s129 = ( state.s62 ^ state.s129 );
    state.s69 = ( state.s62 ^ state.s69 );
    state.s109 = ( state.s62 | state.s28 );
    state.s19 = ( state.s109 ^ state.s19 );
    state.s10 = ( state.s109 ^ state.s10 );
    state.s10 = ( state.s65 & state.s10 );
    state.s109 = ( state.s38 & ~state.s62 );
    state.s109 = ( state.s62 ^ state.s109 );
    state.s148 = ( state.s38 & state.s62 );
    state.s148 = ( state.s120 ^ state.s148 );
    state.s13 = ( state.s62 ^ state.s13 );
    state.s149 = ( state.s62 ^ state.s38 );
    state.s150 = ( state.s38 & state.s28 );
    state.s150 = ( state.s72 ^ state.s150 );
    // s151 = s72 ^ s28 feeds s152, s153 and s127 before it is replaced by s29 & ~s28.
    state.s151 = ( state.s72 ^ state.s28 );
    state.s152 = ( state.s38 & state.s151 );
    state.s152 = ( state.s72 ^ state.s152 );
    state.s153 = ( state.s151 ^ state.s38 );
    state.s127 = ( state.s151 ^ state.s127 );
    state.s151 = ( state.s29 & ~state.s28 );
    state.s141 = ( state.s151 ^ state.s141 );
    state.s154 = ( state.s28 ^ state.s41 );
    // s97 becomes (s43 | s110) & ~s110, which is s43 & ~s110, and is OR-ed into the entry value of
    // s103. All reads of the old s103 lie above this point.
    state.s97 = ( state.s97 & ~state.s110 );
    state.s103 = ( state.s103 | state.s97 );
    state.s103 = ( state.s132 ^ state.s103 );
    state.s103 = ( state.s103 & ~state.s116 );
    state.s132 = ( state.s42 & ~state.s110 );
    // s110 ^ (s42 & ~s110) equals s110 | s42.
    state.s132 = ( state.s110 ^ state.s132 );
    state.s131 = ( state.s132 ^ state.s131 );
    state.s103 = ( state.s131 ^ state.s103 );
    state.s103 = ( state.s103 & ~state.s104 );
    state.s103 = ( state.s80 ^ state.s103 );
    // s155 absorbs the s103 chain. s103, s132, s157 and s158 all start as s88 & ~s155, and s158 =
    // s88 ^ that reduces to s88 & s155 before s124 and s90 are applied.
    state.s155 = ( state.s103 ^ state.s155 );
    state.s103 = ( state.s88 & ~state.s155 );
    state.s80 = ( state.s88 ^ state.s155 );
    state.s131 = ( state.s155 | state.s88 );
    state.s132 = ( state.s88 & ~state.s155 );
    state.s156 = ( state.s155 | state.s88 );
    state.s157 = ( state.s88 & ~state.s155 );
    state.s158 = ( state.s88 & ~state.s155 );
    state.s158 = ( state.s88 ^ state.s158 );
    state.s158 = ( state.s158 & state.s124 );
    state.s158 = ( state.s90 & ~state.s158 );
    state.s159 = ( state.s110 & ~state.s159 );
    state.s159 = ( state.s142 ^ state.s159 );
    state.s143 = ( state.s159 ^ state.s143 );
    state.s143 = ( state.s143 | state.s48 );
    state.s143 = ( state.s117 ^ state.s143 );
    // s32 absorbs the s143 chain. From here it combines with s21, s52, s58, s30, s101 and s107 to
    // build s143, s16, s161, s159, s74, s160 and s52.
    state.s32 = ( state.s143 ^ state.s32 );
    state.s143 = ( state.s21 & ~state.s32 );
    state.s143 = ( state.s30 ^ state.s143 );
    state.s143 = ( state.s101 | state.s143 );
    // s52 ^ (s52 & ~s32) equals s52 & s32. Below, s30 ^ (s32 | s30) reduces to s32 & ~s30.
    state.s117 = ( state.s52 & ~state.s32 );
    state.s117 = ( state.s52 ^ state.s117 );
    state.s159 = ( state.s117 & ~state.s101 );
    state.s94 = ( state.s94 & state.s32 );
    state.s94 = ( state.s130 ^ state.s94 );
    state.s94 = ( state.s30 & state.s94 );
    state.s142 = ( state.s32 | state.s21 );
    state.s142 = ( state.s58 ^ state.s142 );
    state.s142 = ( state.s101 & ~state.s142 );
    state.s144 = ( state.s32 & ~state.s144 );
    state.s144 = ( state.s122 ^ state.s144 );
    state.s122 = ( state.s26 & ~state.s32 );
    state.s160 = ( state.s32 | state.s30 );
    state.s160 = ( state.s30 ^ state.s160 );
    state.s159 = ( state.s160 ^ state.s159 );
    state.s16 = ( state.s160 ^ state.s16 );
    state.s16 = ( state.s107 & ~state.s16 );
    state.s16 = ( state.s159 ^ state.s16 );
    state.s160 = ( state.s160 & ~state.s101 );
    state.s159 = ( state.s32 | state.s58 );
    state.s161 = ( state.s101 & ~state.s159 );
    state.s161 = ( state.s26 ^ state.s161 );
    state.s161 = ( state.s107 & state.s161 );
    state.s162 = ( state.s101 & ~state.s159 );
    state.s162 = ( state.s122 ^ state.s162 );
    state.s161 = ( state.s162 ^ state.s161 );
    state.s159 = ( state.s101 & ~state.s159 );
    state.s159 = ( state.s30 ^ state.s159 );
    state.s159 = ( state.s107 & ~state.s159 );
    // s56, still s30 & ~s58, is OR-ed with s32 and mixed with s21 before s23 absorbs it. s23 is
    // then reused as s68 ^ s32.
    state.s56 = ( state.s32 | state.s56 );
    state.s56 = ( state.s21 ^ state.s56 );
    state.s23 = ( state.s56 ^ state.s23 );
    state.s159 = ( state.s23 ^ state.s159 );
    state.s23 = ( state.s68 ^ state.s32 );
    state.s160 = ( state.s23 ^ state.s160 );
    state.s12 = ( state.s12 & ~state.s32 );
    state.s12 = ( state.s130 ^ state.s12 );
    state.s12 = ( state.s30 & ~state.s12 );
    state.s130 = ( state.s71 & ~state.s32 );
    state.s130 = ( state.s52 ^ state.s130 );
    state.s74 = ( state.s130 ^ state.s74 );
    state.s74 = ( state.s107 & state.s74 );
    state.s143 = ( state.s130 ^ state.s143 );
    state.s71 = ( state.s71 & ~state.s32 );
    state.s71 = ( state.s101 & ~state.s71 );
    state.s71 = ( state.s23 ^ state.s71 );
    state.s95 = ( state.s32 & state.s95 );
    state.s95 = ( state.s154 ^ state.s95 );
    state.s154 = ( state.s101 | state.s32 );
    state.s74 = ( state.s154 ^ state.s74 );
    state.s145 = ( state.s32 | state.s145 );
    state.s145 = ( state.s151 ^ state.s145 );
    state.s145 = ( state.s30 & state.s145 );
    state.s145 = ( state.s95 ^ state.s145 );
    state.s151 = ( state.s32 & state.s151 );
    state.s151 = ( state.s78 ^ state.s151 );
    state.s151 = ( state.s30 & ~state.s151 );
    state.s151 = ( state.s144 ^ state.s151 );
    state.s144 = ( state.s52 & ~state.s32 );
    state.s144 = ( state.s68 ^ state.s144 );
    state.s144 = ( state.s144 & ~state.s101 );
    state.s144 = ( state.s117 ^ state.s144 );
    state.s144 = ( state.s107 & ~state.s144 );
    state.s141 = ( state.s32 & state.s141 );
    state.s141 = ( state.s33 ^ state.s141 );
    state.s12 = ( state.s141 ^ state.s12 );
    state.s115 = ( state.s32 & ~state.s115 );
    state.s115 = ( state.s04 ^ state.s115 );
    state.s94 = ( state.s115 ^ state.s94 );
    state.s115 = ( state.s21 & ~state.s32 );
    state.s115 = ( state.s26 ^ state.s115 );
    state.s115 = ( state.s115 & ~state.s101 );
    state.s115 = ( state.s23 ^ state.s115 );
    state.s144 = ( state.s115 ^ state.s144 );
    state.s68 = ( state.s32 | state.s68 );
    state.s68 = ( state.s21 ^ state.s68 );
    state.s142 = ( state.s68 ^ state.s142 );
    state.s142 = ( state.s107 & ~state.s142 );
    state.s142 = ( state.s160 ^ state.s142 );
    // s58 ^ (s58 & ~s32) equals s58 & s32. s160 then becomes s32 ^ (that & ~s101), is masked by
    // s107 and merges with s143.
    state.s160 = ( state.s58 & ~state.s32 );
    state.s160 = ( state.s58 ^ state.s160 );
    state.s160 = ( state.s160 & ~state.s101 );
    state.s160 = ( state.s32 ^ state.s160 );
    state.s160 = ( state.s107 & state.s160 );
    state.s160 = ( state.s143 ^ state.s160 );
    // s52, still s58 & ~s30, is narrowed to s52 & ~s32 & s101. It is then inverted under s107 and
    // merged with s71.
    state.s52 = ( state.s52 & ~state.s32 );
    state.s52 = ( state.s52 & state.s101 );
    state.s52 = ( state.s107 & ~state.s52 );
    state.s52 = ( state.s71 ^ state.s52 );
    // s71 is recycled as s42 & s43 & ~s110 and feeds both s82 and s59. Their combination is folded
    // into s163.
    state.s71 = ( state.s43 & ~state.s110 );
    state.s71 = ( state.s42 & state.s71 );
    state.s82 = ( state.s71 ^ state.s82 );
    state.s82 = ( state.s116 | state.s82 );
    state.s82 = ( state.s97 ^ state.s82 );
    state.s82 = ( state.s82 & ~state.s104 );
    state.s59 = ( state.s71 ^ state.s59 );
    state.s59 = ( state.s116 | state.s59 );
    state.s59 = ( state.s126 ^ state.s59 );
    state.s82 = ( state.s59 ^ state.s82 );
    state.s163 = ( state.s82 ^ state.s163 );
    // Writes s83 after its last read in this call. No later step here reads it, so the value only
    // reaches code that reads the state afterwards.
    state.s83 = ( state.s36 & ~state.s83 );
  }
}
