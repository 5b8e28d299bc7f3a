/*
 * Runs one fixed, branch-free sequence of bitwise operations over the numbered words of a
 * CipherState, reading them and overwriting them in place. The constructor stores the state
 * reference, and each permute call then works through about a thousand assignments from top to
 * bottom, so all data moves through the shared state object rather than through arguments or
 * return values. Every step combines two words with XOR, AND, AND-NOT or OR, so each bit position
 * changes independently of its neighbours. Many fields serve both as lasting outputs and as
 * scratch space, so the result depends on the exact statement order and on what the state held
 * before the call.
 */
package unnamed;

/**
 * Implements BlockTransform by changing the shared state. An instance keeps no data of its own
 * besides the reference, so two instances built on the same CipherState act on exactly the same
 * words.
 */
final class StatePermutation
    implements BlockTransform
{
    /**
     * The reference is final, so permute never swaps in another state object; it changes only the
     * words inside it. Any other holder of the same CipherState instance therefore sees each
     * call's effects as soon as it returns.
     */
    private final CipherState state;

    /**
     * Stores the reference without copying or checking it. A null argument is accepted here and
     * shows up only as a NullPointerException at the first field access inside permute.
     */
    StatePermutation(
        final CipherState state)
    {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the block arguments are not read here.
    @Override
    public final void processBlock(final byte[] inputBlock, final byte[] outputBlock)
    {
        // The first three steps use s83 as a scratch word, computing s140 ^ (s164 & ~(s81 ^ s83))
        // and folding that into s31. On four-bit lanes, s81=1100 and s83=1010 give 0110. With
        // s164=0111 the AND-NOT gives 0001, and with s140=0011 the XOR gives 0010, which flips bit
        // 1 of s31.
        this.state.s83 = this.state.s81 ^ this.state.s83;
        this.state.s83 = this.state.s164 & ~this.state.s83;
        this.state.s83 = this.state.s140 ^ this.state.s83;
        // s31 is written only here, so every later read of s31 in this method sees the updated
        // word. All the s31 combinations below depend on this XOR coming first.
        this.state.s31 = this.state.s83 ^ this.state.s31;
        // The next run builds many two-input functions of s31, s63, s39 and s15. s63, s39 and s15
        // are never written in this method and s31 is not written again, so these act as fixed
        // inputs for the whole call.
        this.state.s83 = this.state.s15 | this.state.s31;
        this.state.s140 = this.state.s63 | this.state.s31;
        this.state.s81 = this.state.s31 & this.state.s63;
        this.state.s18 = this.state.s39 & this.state.s81;
        this.state.s155 = this.state.s63 ^ this.state.s31;
        this.state.s153 = this.state.s39 & ~this.state.s155;
        this.state.s153 = this.state.s140 ^ this.state.s153;
        // The pair x = a & b; x = b ^ x leaves b & ~a, because XOR with b clears exactly the lanes
        // where both were set. For example, a=1010 and b=0110 give a&b=0010, then 0110^0010=0100,
        // which equals 0110 & ~1010. The same identity recurs throughout the method.
        this.state.s48 = this.state.s39 & this.state.s155;
        this.state.s48 = this.state.s155 ^ this.state.s48;
        this.state.s160 = this.state.s39 & ~this.state.s155;
        this.state.s95 = this.state.s155 ^ this.state.s39;
        this.state.s58 = this.state.s39 & ~this.state.s31;
        // From here on, s178 through s187 are each assigned before any read of them in this
        // method, so their incoming values are discarded. They serve purely as scratch words and
        // are reassigned many times below.
        this.state.s178 = this.state.s39 & this.state.s31;
        this.state.s178 = this.state.s140 ^ this.state.s178;
        // s178 read s140 in the statement above, before s140 is overwritten here. Swapping the two
        // statements would feed the wrong s140 into s178.
        this.state.s140 = this.state.s39 & this.state.s31;
        this.state.s140 = this.state.s81 ^ this.state.s140;
        this.state.s81 = this.state.s31 & this.state.s15;
        this.state.s179 = this.state.s63 & ~this.state.s31;
        this.state.s180 = this.state.s39 & ~this.state.s179;
        // Because s179 holds s63 & ~s31, this OR makes s181 equal to s63 | s31. Lanes set in s31
        // pass straight through, and the remaining lanes come from s63.
        this.state.s181 = this.state.s179 | this.state.s31;
        this.state.s182 = this.state.s39 & this.state.s181;
        this.state.s182 = this.state.s179 ^ this.state.s182;
        // s147 enters the call with some earlier value. XOR-ing into it rather than assigning it
        // keeps those contents, so the outcome depends on what s147 held on entry.
        this.state.s147 = this.state.s181 ^ this.state.s147;
        this.state.s181 = this.state.s39 & this.state.s181;
        this.state.s181 = this.state.s155 ^ this.state.s181;
        this.state.s179 = this.state.s39 & ~this.state.s179;
        this.state.s155 = this.state.s39 & this.state.s31;
        this.state.s155 = this.state.s63 ^ this.state.s155;
        this.state.s183 = this.state.s39 & ~this.state.s31;
        this.state.s184 = this.state.s31 & ~this.state.s63;
        // s184 is s31 & ~s63, so s31 & ~s184 reduces to s31 & s63. For s31=1100 and s63=1010,
        // s184=0100 and s185=1000.
        this.state.s185 = this.state.s31 & ~this.state.s184;
        this.state.s180 = this.state.s185 ^ this.state.s180;
        this.state.s85 = this.state.s185 ^ this.state.s85;
        this.state.s185 = this.state.s39 & ~this.state.s184;
        this.state.s185 = this.state.s184 ^ this.state.s185;
        this.state.s183 = this.state.s184 ^ this.state.s183;
        this.state.s186 = this.state.s39 & ~this.state.s184;
        this.state.s186 = this.state.s31 ^ this.state.s186;
        this.state.s187 = this.state.s184 ^ this.state.s39;
        // A second strand starts here, driven by s145, s40 and s42. It reads none of the words
        // written above. The two strands first meet when s7 masks s81 and s47 masks s85.
        this.state.s145 = this.state.s24 ^ this.state.s145;
        this.state.s188 = this.state.s145 & this.state.s149;
        this.state.s188 = this.state.s62 ^ this.state.s188;
        // s40 is read here with its entry value. It is rewritten much further down, after which
        // the new s40 feeds the last s24/s32 block, so moving these reads below that update would
        // change the output.
        this.state.s188 = this.state.s40 & ~this.state.s188;
        this.state.s188 = this.state.s170 ^ this.state.s188;
        // s107 and then s37 take this result by XOR. s37 is written only here, and it must be
        // final before the s7/s37 combinations below are formed.
        this.state.s107 = this.state.s188 ^ this.state.s107;
        this.state.s37 = this.state.s107 ^ this.state.s37;
        this.state.s120 = this.state.s145 ^ this.state.s120;
        this.state.s120 = this.state.s40 & ~this.state.s120;
        this.state.s120 = this.state.s77 ^ this.state.s120;
        // s32 still holds its entry value here. It is replaced only after the s23 strand, and
        // every read after that point sees the replacement.
        this.state.s120 = this.state.s120 & ~this.state.s32;
        this.state.s25 = this.state.s145 ^ this.state.s25;
        this.state.s103 = this.state.s25 ^ this.state.s103;
        this.state.s120 = this.state.s103 ^ this.state.s120;
        this.state.s89 = this.state.s120 ^ this.state.s89;
        // s0 loses every lane set in s129 before seeding s169. s129 is read with its entry value
        // here and updated later, so this step and the later s129 gates see different words.
        this.state.s0 = this.state.s0 & ~this.state.s129;
        this.state.s169 = this.state.s0 ^ this.state.s169;
        this.state.s109 = this.state.s169 ^ this.state.s109;
        this.state.s109 = this.state.s75 & ~this.state.s109;
        this.state.s109 = this.state.s16 ^ this.state.s109;
        // s42 gets its first update of the call here. Every read of s42 up to its second XOR
        // update uses this value, and the final s26 block reads the word after both updates.
        this.state.s42 = this.state.s109 ^ this.state.s42;
        this.state.s109 = this.state.s152 ^ this.state.s42;
        // In the block below, s42 acts as a selector: AND with s42 keeps only the lanes where s42
        // is set, and AND-NOT keeps only the lanes where it is clear. The results are then gated
        // by s26, and where a chain later ORs in s124, the lanes set in s124 become 1 whatever the
        // earlier value.
        this.state.s80 = this.state.s42 & ~this.state.s80;
        this.state.s141 = this.state.s42 & this.state.s141;
        this.state.s141 = this.state.s151 ^ this.state.s141;
        this.state.s141 = this.state.s26 & ~this.state.s141;
        this.state.s151 = this.state.s42 & ~this.state.s34;
        // s13 is read here with its entry value and is overwritten two statements later, so s151
        // must be built before s13 changes.
        this.state.s151 = this.state.s13 ^ this.state.s151;
        this.state.s151 = this.state.s26 & this.state.s151;
        this.state.s13 = this.state.s42 & this.state.s50;
        this.state.s13 = this.state.s59 ^ this.state.s13;
        this.state.s144 = this.state.s42 & this.state.s144;
        this.state.s144 = this.state.s26 & this.state.s144;
        this.state.s144 = this.state.s80 ^ this.state.s144;
        this.state.s144 = this.state.s124 | this.state.s144;
        this.state.s78 = this.state.s42 & this.state.s78;
        // s138 is read with its entry value here and again in the s3 chain below. It is
        // overwritten only once the s38 strand begins.
        this.state.s78 = this.state.s138 ^ this.state.s78;
        this.state.s27 = this.state.s42 & this.state.s27;
        this.state.s27 = this.state.s26 & ~this.state.s27;
        this.state.s165 = this.state.s42 & ~this.state.s165;
        this.state.s165 = this.state.s152 ^ this.state.s165;
        this.state.s165 = this.state.s26 & ~this.state.s165;
        this.state.s165 = this.state.s78 ^ this.state.s165;
        this.state.s165 = this.state.s124 | this.state.s165;
        this.state.s52 = this.state.s42 & ~this.state.s52;
        this.state.s52 = this.state.s137 ^ this.state.s52;
        this.state.s141 = this.state.s52 ^ this.state.s141;
        this.state.s165 = this.state.s141 ^ this.state.s165;
        // s7 is written only here. It at once masks s81 and then pairs with s37 in the group that
        // follows, whose results are reused heavily once s61 is formed.
        this.state.s7 = this.state.s165 ^ this.state.s7;
        this.state.s81 = this.state.s7 & ~this.state.s81;
        // These are basic two-input functions of s7 and s37, and s52 ends up equal to s165, since
        // (s37 | s7) & ~s37 is s7 & ~s37. With s7=1100 and s37=1010: s165=0100, s141=1110,
        // s52=0100, s137=1000, s78=0010.
        this.state.s165 = this.state.s7 & ~this.state.s37;
        this.state.s141 = this.state.s37 | this.state.s7;
        this.state.s52 = this.state.s141 & ~this.state.s37;
        this.state.s137 = this.state.s7 & this.state.s37;
        this.state.s78 = this.state.s37 & ~this.state.s7;
        this.state.s79 = this.state.s42 & this.state.s79;
        this.state.s79 = this.state.s106 ^ this.state.s79;
        this.state.s151 = this.state.s79 ^ this.state.s151;
        this.state.s151 = this.state.s124 | this.state.s151;
        this.state.s110 = this.state.s42 & ~this.state.s110;
        this.state.s110 = this.state.s116 ^ this.state.s110;
        this.state.s110 = this.state.s26 & this.state.s110;
        this.state.s110 = this.state.s13 ^ this.state.s110;
        this.state.s151 = this.state.s110 ^ this.state.s151;
        // s47 is written only here. It masks s85 straight away and later acts as a gate, alongside
        // s89, inside the s55 strand.
        this.state.s47 = this.state.s151 ^ this.state.s47;
        this.state.s85 = this.state.s47 & ~this.state.s85;
        this.state.s166 = this.state.s42 & this.state.s166;
        this.state.s166 = this.state.s35 ^ this.state.s166;
        this.state.s166 = this.state.s26 & this.state.s166;
        this.state.s166 = this.state.s109 ^ this.state.s166;
        this.state.s142 = this.state.s42 & ~this.state.s142;
        this.state.s142 = this.state.s118 ^ this.state.s142;
        this.state.s73 = this.state.s42 & ~this.state.s73;
        this.state.s73 = this.state.s69 ^ this.state.s73;
        this.state.s73 = this.state.s26 & ~this.state.s73;
        this.state.s73 = this.state.s142 ^ this.state.s73;
        // This AND-NOT with s124 works against the ORs with s124 elsewhere. Lanes set in s124 are
        // forced to 0 in this chain but to 1 in the s144, s165 and s151 chains.
        this.state.s73 = this.state.s73 & ~this.state.s124;
        this.state.s73 = this.state.s166 ^ this.state.s73;
        // s161 is written only here and is read-only for the rest of the call, serving as the main
        // selector in the s117 strand. s73 is reused as scratch at once and keeps s161 | s134
        // until the s117 strand folds it.
        this.state.s161 = this.state.s73 ^ this.state.s161;
        this.state.s73 = this.state.s161 | this.state.s134;
        // This chain folds the partial results s27 and s144 from the s42 block into s21. Both are
        // reused as scratch right after, so s21 is the only place those values survive.
        this.state.s3 = this.state.s3 & ~this.state.s42;
        this.state.s3 = this.state.s138 ^ this.state.s3;
        this.state.s27 = this.state.s3 ^ this.state.s27;
        this.state.s144 = this.state.s27 ^ this.state.s144;
        this.state.s21 = this.state.s144 ^ this.state.s21;
        this.state.s19 = this.state.s19 & ~this.state.s0;
        this.state.s19 = this.state.s117 & ~this.state.s19;
        this.state.s19 = this.state.s131 ^ this.state.s19;
        this.state.s128 = this.state.s19 ^ this.state.s128;
        // s38 is the hub of the next large section. It is updated here and read by dozens of
        // combinations with s30, s43, s54, s164 and others until its second and last update in the
        // s117 strand, and every read in between sees the same word.
        this.state.s38 = this.state.s128 ^ this.state.s38;
        this.state.s128 = this.state.s38 & ~this.state.s66;
        this.state.s128 = this.state.s43 ^ this.state.s128;
        // s19 and s128 both come from the same s128, so s19 must take s128 & ~s54 before the next
        // statement turns s128 into s54 | s128.
        this.state.s19 = this.state.s128 & ~this.state.s54;
        this.state.s128 = this.state.s54 | this.state.s128;
        this.state.s131 = this.state.s157 ^ this.state.s38;
        this.state.s144 = this.state.s131 & ~this.state.s54;
        this.state.s111 = this.state.s131 ^ this.state.s111;
        this.state.s27 = this.state.s125 ^ this.state.s38;
        this.state.s27 = this.state.s27 & ~this.state.s54;
        this.state.s3 = this.state.s38 & this.state.s164;
        this.state.s3 = this.state.s43 ^ this.state.s3;
        // OR with s38 followed by XOR is a common shape here. Lanes set in s38 become 1 before the
        // XOR, so in those lanes the result is just the complement of the other operand, s17.
        this.state.s88 = this.state.s88 | this.state.s38;
        this.state.s88 = this.state.s17 ^ this.state.s88;
        this.state.s143 = this.state.s38 | this.state.s143;
        this.state.s143 = this.state.s104 ^ this.state.s143;
        // s132 is never written in this method. It serves only as a mask that forces lanes to 1
        // through OR or clears them through AND-NOT.
        this.state.s143 = this.state.s132 | this.state.s143;
        this.state.s104 = this.state.s57 ^ this.state.s38;
        this.state.s100 = this.state.s104 ^ this.state.s100;
        this.state.s104 = this.state.s38 & ~this.state.s164;
        this.state.s104 = this.state.s157 ^ this.state.s104;
        this.state.s90 = this.state.s90 | this.state.s38;
        this.state.s90 = this.state.s96 ^ this.state.s90;
        // s17's entry value was used by the s88 step above; from here on s17 is scratch, built
        // from s68 and s132.
        this.state.s17 = this.state.s68 | this.state.s38;
        this.state.s17 = this.state.s132 | this.state.s17;
        this.state.s138 = this.state.s38 & this.state.s43;
        this.state.s166 = this.state.s138 & ~this.state.s54;
        this.state.s142 = this.state.s38 & this.state.s30;
        this.state.s142 = this.state.s30 ^ this.state.s142;
        this.state.s144 = this.state.s142 ^ this.state.s144;
        this.state.s142 = this.state.s38 & ~this.state.s91;
        this.state.s142 = this.state.s43 ^ this.state.s142;
        this.state.s19 = this.state.s142 ^ this.state.s19;
        this.state.s19 = this.state.s76 | this.state.s19;
        this.state.s146 = this.state.s38 & this.state.s146;
        this.state.s146 = this.state.s126 ^ this.state.s146;
        this.state.s142 = this.state.s133 & ~this.state.s38;
        this.state.s142 = this.state.s92 ^ this.state.s142;
        this.state.s142 = this.state.s142 & ~this.state.s132;
        this.state.s142 = this.state.s113 ^ this.state.s142;
        this.state.s142 = this.state.s56 & ~this.state.s142;
        this.state.s142 = this.state.s100 ^ this.state.s142;
        // s112 is written only here. It later gates s73, s56, s182 and s173, and it masks several
        // of the s95, s142 and s148 chains near the end.
        this.state.s112 = this.state.s142 ^ this.state.s112;
        this.state.s142 = this.state.s38 & this.state.s30;
        this.state.s142 = this.state.s142 & ~this.state.s54;
        this.state.s100 = this.state.s38 & ~this.state.s30;
        this.state.s100 = this.state.s43 ^ this.state.s100;
        this.state.s100 = this.state.s100 & ~this.state.s54;
        this.state.s100 = this.state.s104 ^ this.state.s100;
        // s76 is read here with its entry value, as in every s76 mask before its single update in
        // the s117 strand.
        this.state.s100 = this.state.s100 & ~this.state.s76;
        this.state.s100 = this.state.s3 ^ this.state.s100;
        this.state.s100 = this.state.s46 | this.state.s100;
        this.state.s3 = this.state.s38 & this.state.s126;
        this.state.s17 = this.state.s3 ^ this.state.s17;
        this.state.s17 = this.state.s56 & this.state.s17;
        this.state.s3 = this.state.s38 & ~this.state.s164;
        this.state.s3 = this.state.s139 ^ this.state.s3;
        this.state.s104 = this.state.s54 | this.state.s3;
        this.state.s142 = this.state.s3 ^ this.state.s142;
        // s150 must read s88 from the earlier s17 step before s88 is recomputed from s164 and s139
        // in the following pair.
        this.state.s150 = this.state.s150 | this.state.s38;
        this.state.s150 = this.state.s87 ^ this.state.s150;
        this.state.s150 = this.state.s150 & ~this.state.s132;
        this.state.s150 = this.state.s88 ^ this.state.s150;
        this.state.s88 = this.state.s38 & this.state.s164;
        this.state.s88 = this.state.s139 ^ this.state.s88;
        this.state.s27 = this.state.s88 ^ this.state.s27;
        this.state.s27 = this.state.s76 | this.state.s27;
        this.state.s27 = this.state.s144 ^ this.state.s27;
        // For &, | and ^ the operand order within one statement does not change the value.
        // Reordering statements does, because so many words are reused as scratch.
        this.state.s27 = this.state.s27 | this.state.s46;
        this.state.s144 = this.state.s38 & this.state.s157;
        this.state.s144 = this.state.s139 ^ this.state.s144;
        this.state.s65 = this.state.s38 & this.state.s65;
        this.state.s65 = this.state.s70 ^ this.state.s65;
        this.state.s143 = this.state.s65 ^ this.state.s143;
        this.state.s65 = this.state.s38 & ~this.state.s139;
        this.state.s65 = this.state.s157 ^ this.state.s65;
        this.state.s148 = this.state.s65 ^ this.state.s148;
        this.state.s166 = this.state.s65 ^ this.state.s166;
        this.state.s166 = this.state.s166 & ~this.state.s76;
        this.state.s57 = this.state.s57 | this.state.s38;
        this.state.s57 = this.state.s70 ^ this.state.s57;
        this.state.s57 = this.state.s132 | this.state.s57;
        this.state.s57 = this.state.s90 ^ this.state.s57;
        this.state.s57 = this.state.s56 & this.state.s57;
        this.state.s57 = this.state.s143 ^ this.state.s57;
        this.state.s51 = this.state.s57 ^ this.state.s51;
        this.state.s57 = this.state.s38 & this.state.s30;
        this.state.s57 = this.state.s91 ^ this.state.s57;
        // s91 must read the s57 just computed before the next OR with s54 rewrites s57.
        this.state.s91 = this.state.s54 & ~this.state.s57;
        this.state.s91 = this.state.s65 ^ this.state.s91;
        this.state.s91 = this.state.s91 & ~this.state.s76;
        this.state.s91 = this.state.s142 ^ this.state.s91;
        this.state.s91 = this.state.s46 | this.state.s91;
        this.state.s57 = this.state.s54 | this.state.s57;
        this.state.s57 = this.state.s138 ^ this.state.s57;
        this.state.s57 = this.state.s76 | this.state.s57;
        this.state.s57 = this.state.s148 ^ this.state.s57;
        this.state.s57 = this.state.s57 & ~this.state.s46;
        this.state.s148 = this.state.s38 & ~this.state.s66;
        this.state.s148 = this.state.s54 | this.state.s148;
        this.state.s148 = this.state.s144 ^ this.state.s148;
        this.state.s19 = this.state.s148 ^ this.state.s19;
        this.state.s100 = this.state.s19 ^ this.state.s100;
        // s9 is written only here and later pairs with s134 and s115 in the s115 block.
        this.state.s9 = this.state.s100 ^ this.state.s9;
        this.state.s100 = this.state.s9 ^ this.state.s134;
        this.state.s19 = this.state.s100 & ~this.state.s63;
        // s148 and s138 both receive s134 & ~s9 and stay equal until s138 is reused. Through the
        // AND-then-XOR identity, the pair after them leaves s142 as s9 & ~s134.
        this.state.s148 = this.state.s134 & ~this.state.s9;
        this.state.s144 = this.state.s148 & this.state.s63;
        this.state.s138 = this.state.s134 & ~this.state.s9;
        this.state.s142 = this.state.s134 & this.state.s9;
        this.state.s142 = this.state.s9 ^ this.state.s142;
        this.state.s19 = this.state.s142 ^ this.state.s19;
        this.state.s19 = this.state.s89 & ~this.state.s19;
        // s133 starts from its entry value, then passes through the s132 OR, the s56 AND-NOT and
        // the s150 XOR before it lands in s55.
        this.state.s133 = this.state.s38 & ~this.state.s133;
        this.state.s133 = this.state.s126 ^ this.state.s133;
        this.state.s133 = this.state.s132 | this.state.s133;
        this.state.s133 = this.state.s146 ^ this.state.s133;
        this.state.s133 = this.state.s56 & ~this.state.s133;
        this.state.s133 = this.state.s150 ^ this.state.s133;
        // s55 is written only here and gates the next strand. The usual shape there is a word
        // ANDed with s55, XOR-ed with another word, gated by s47 and then by s89, which is written
        // only once, near the top.
        this.state.s55 = this.state.s133 ^ this.state.s55;
        this.state.s140 = this.state.s140 & this.state.s55;
        this.state.s140 = this.state.s153 ^ this.state.s140;
        this.state.s140 = this.state.s47 & ~this.state.s140;
        this.state.s179 = this.state.s55 | this.state.s179;
        this.state.s179 = this.state.s153 ^ this.state.s179;
        this.state.s85 = this.state.s179 ^ this.state.s85;
        this.state.s58 = this.state.s58 & ~this.state.s55;
        this.state.s58 = this.state.s147 ^ this.state.s58;
        this.state.s58 = this.state.s47 & this.state.s58;
        this.state.s179 = this.state.s180 & this.state.s55;
        this.state.s179 = this.state.s160 ^ this.state.s179;
        this.state.s140 = this.state.s179 ^ this.state.s140;
        this.state.s140 = this.state.s89 & ~this.state.s140;
        this.state.s140 = this.state.s85 ^ this.state.s140;
        // s86 is written only here. It becomes the second gate, after s24, in the s76/s32/s159
        // block.
        this.state.s86 = this.state.s140 ^ this.state.s86;
        this.state.s140 = this.state.s55 & this.state.s147;
        this.state.s140 = this.state.s63 ^ this.state.s140;
        // s187 still holds s184 ^ s39 from the opening run. The AND-NOT with s55 drops that value
        // in the lanes where s55 is set before s8 is mixed in.
        this.state.s187 = this.state.s55 & ~this.state.s187;
        this.state.s187 = this.state.s8 ^ this.state.s187;
        this.state.s187 = this.state.s47 & ~this.state.s187;
        this.state.s184 = this.state.s184 & this.state.s55;
        this.state.s184 = this.state.s182 ^ this.state.s184;
        this.state.s184 = this.state.s47 & ~this.state.s184;
        this.state.s184 = this.state.s140 ^ this.state.s184;
        this.state.s140 = this.state.s183 & this.state.s55;
        this.state.s140 = this.state.s185 ^ this.state.s140;
        this.state.s140 = this.state.s47 & this.state.s140;
        // s182 is built as s185 ^ (s47 & (s155 ^ (s55 & ~s95))), with s95 taken from the opening
        // run.
        this.state.s185 = this.state.s55 | this.state.s63;
        this.state.s185 = this.state.s95 ^ this.state.s185;
        this.state.s182 = this.state.s55 & ~this.state.s95;
        this.state.s182 = this.state.s155 ^ this.state.s182;
        this.state.s182 = this.state.s47 & this.state.s182;
        this.state.s182 = this.state.s185 ^ this.state.s182;
        this.state.s186 = this.state.s186 & ~this.state.s55;
        this.state.s186 = this.state.s147 ^ this.state.s186;
        this.state.s180 = this.state.s55 & ~this.state.s180;
        this.state.s180 = this.state.s63 ^ this.state.s180;
        this.state.s187 = this.state.s180 ^ this.state.s187;
        this.state.s187 = this.state.s89 & ~this.state.s187;
        this.state.s187 = this.state.s182 ^ this.state.s187;
        // s56 still holds its entry value here. It is first overwritten in the s117 strand, so
        // s187 takes in the incoming s56 and would change meaning if this statement moved below
        // that point.
        this.state.s187 = this.state.s187 ^ this.state.s56;
        this.state.s178 = this.state.s55 & ~this.state.s178;
        this.state.s178 = this.state.s95 ^ this.state.s178;
        this.state.s58 = this.state.s178 ^ this.state.s58;
        // s18 still holds s39 & s81 from the opening run, taken before s81 was rewritten.
        this.state.s18 = this.state.s18 & this.state.s55;
        this.state.s18 = this.state.s48 ^ this.state.s18;
        this.state.s140 = this.state.s18 ^ this.state.s140;
        this.state.s140 = this.state.s89 & ~this.state.s140;
        this.state.s140 = this.state.s184 ^ this.state.s140;
        this.state.s10 = this.state.s140 ^ this.state.s10;
        this.state.s183 = this.state.s183 & this.state.s55;
        this.state.s183 = this.state.s181 ^ this.state.s183;
        this.state.s183 = this.state.s47 & ~this.state.s183;
        this.state.s183 = this.state.s186 ^ this.state.s183;
        this.state.s183 = this.state.s89 & this.state.s183;
        this.state.s183 = this.state.s58 ^ this.state.s183;
        // s124 takes its only update here. The earlier OR and AND-NOT chains used the entry value,
        // while the s42 chains and the last s26 block read this new one.
        this.state.s124 = this.state.s183 ^ this.state.s124;
        this.state.s96 = this.state.s38 & ~this.state.s96;
        this.state.s96 = this.state.s68 ^ this.state.s96;
        this.state.s96 = this.state.s96 & ~this.state.s132;
        // Here s54 is applied with a plain AND, which keeps the lanes where it is set. Most
        // neighbouring chains use & ~s54 or s54 | instead, to drop or force those lanes.
        this.state.s68 = this.state.s38 & ~this.state.s30;
        this.state.s68 = this.state.s139 ^ this.state.s68;
        this.state.s68 = this.state.s68 & this.state.s54;
        this.state.s68 = this.state.s131 ^ this.state.s68;
        this.state.s131 = this.state.s38 & ~this.state.s164;
        this.state.s131 = this.state.s125 ^ this.state.s131;
        this.state.s104 = this.state.s131 ^ this.state.s104;
        this.state.s166 = this.state.s104 ^ this.state.s166;
        this.state.s57 = this.state.s166 ^ this.state.s57;
        // s129 is written only here. The s117 strand reads this new value when it gates s72, s168,
        // s74, s93, s119, s173 and s171.
        this.state.s129 = this.state.s57 ^ this.state.s129;
        this.state.s125 = this.state.s38 & this.state.s125;
        this.state.s125 = this.state.s30 ^ this.state.s125;
        this.state.s125 = this.state.s54 | this.state.s125;
        this.state.s125 = this.state.s3 ^ this.state.s125;
        this.state.s125 = this.state.s125 & ~this.state.s76;
        this.state.s125 = this.state.s68 ^ this.state.s125;
        this.state.s91 = this.state.s125 ^ this.state.s91;
        // s121 is written only here and is read only by the next two statements.
        this.state.s121 = this.state.s91 ^ this.state.s121;
        this.state.s91 = this.state.s121 | this.state.s33;
        this.state.s125 = this.state.s154 & ~this.state.s121;
        this.state.s66 = this.state.s38 & ~this.state.s66;
        this.state.s66 = this.state.s127 ^ this.state.s66;
        this.state.s128 = this.state.s66 ^ this.state.s128;
        this.state.s128 = this.state.s76 | this.state.s128;
        this.state.s128 = this.state.s111 ^ this.state.s128;
        this.state.s27 = this.state.s128 ^ this.state.s27;
        // s61 is written only here. The long run after it forms two-input functions of s61 with
        // s7, s31, s37, s137, s78 and s165, which feed both the s29 strand and the s23 strand.
        this.state.s61 = this.state.s27 ^ this.state.s61;
        this.state.s27 = this.state.s61 & ~this.state.s7;
        this.state.s128 = this.state.s61 & this.state.s7;
        this.state.s128 = this.state.s37 ^ this.state.s128;
        this.state.s111 = this.state.s61 & this.state.s137;
        this.state.s66 = this.state.s61 & this.state.s7;
        this.state.s66 = this.state.s141 ^ this.state.s66;
        // s127 is s31 & ~s61, and s181 a few steps later, s31 & ~(s61 & s31), has the same value.
        // For s31=1100 and s61=1010 both are 0100.
        this.state.s127 = this.state.s31 & ~this.state.s61;
        this.state.s68 = this.state.s61 & ~this.state.s15;
        this.state.s3 = this.state.s61 & this.state.s78;
        this.state.s3 = this.state.s137 ^ this.state.s3;
        this.state.s57 = this.state.s61 & ~this.state.s7;
        this.state.s57 = this.state.s137 ^ this.state.s57;
        this.state.s166 = this.state.s61 & ~this.state.s37;
        this.state.s166 = this.state.s141 ^ this.state.s166;
        this.state.s104 = this.state.s52 ^ this.state.s61;
        this.state.s131 = this.state.s61 | this.state.s31;
        // s131 is s61 | s31, so this step leaves s61 & ~s31. The later s180 computation starts
        // from the same value before it also drops the lanes in s15.
        this.state.s139 = this.state.s131 & ~this.state.s31;
        this.state.s183 = this.state.s15 | this.state.s131;
        this.state.s58 = this.state.s131 & ~this.state.s15;
        this.state.s186 = this.state.s61 & this.state.s31;
        this.state.s181 = this.state.s31 & ~this.state.s186;
        this.state.s140 = this.state.s181 & ~this.state.s15;
        this.state.s184 = this.state.s15 | this.state.s181;
        this.state.s18 = this.state.s141 ^ this.state.s61;
        this.state.s48 = this.state.s61 & this.state.s7;
        this.state.s178 = this.state.s61 ^ this.state.s31;
        this.state.s95 = this.state.s61 & ~this.state.s137;
        this.state.s95 = this.state.s7 ^ this.state.s95;
        // s52 still holds s7 & ~s37 from the s7/s37 group. s104 read it just above, and this step
        // uses it up.
        this.state.s52 = this.state.s61 & ~this.state.s52;
        this.state.s52 = this.state.s37 ^ this.state.s52;
        this.state.s182 = this.state.s61 & this.state.s78;
        this.state.s182 = this.state.s7 ^ this.state.s182;
        this.state.s180 = this.state.s61 & ~this.state.s31;
        this.state.s180 = this.state.s180 & ~this.state.s15;
        this.state.s147 = this.state.s61 & this.state.s165;
        this.state.s147 = this.state.s137 ^ this.state.s147;
        this.state.s185 = this.state.s61 & this.state.s7;
        this.state.s185 = this.state.s137 ^ this.state.s185;
        // s137 becomes scratch from here, so the s7 & s37 value it held is gone. Every use of that
        // value must come before this statement.
        this.state.s137 = this.state.s38 & ~this.state.s30;
        this.state.s137 = this.state.s113 ^ this.state.s137;
        this.state.s96 = this.state.s137 ^ this.state.s96;
        this.state.s17 = this.state.s96 ^ this.state.s17;
        // s29 is written only here and gates the next block. The common form x & ~s29 keeps x only
        // where s29 is clear, and the later & ~s53 and s45 & ~ steps narrow it further; neither
        // s53 nor s45 is written in this method.
        this.state.s29 = this.state.s17 ^ this.state.s29;
        this.state.s17 = this.state.s29 & ~this.state.s7;
        this.state.s17 = this.state.s128 ^ this.state.s17;
        this.state.s182 = this.state.s182 & ~this.state.s29;
        this.state.s182 = this.state.s18 ^ this.state.s182;
        this.state.s18 = this.state.s111 & ~this.state.s29;
        this.state.s18 = this.state.s37 ^ this.state.s18;
        this.state.s18 = this.state.s18 & ~this.state.s53;
        this.state.s147 = this.state.s147 & ~this.state.s29;
        this.state.s147 = this.state.s48 ^ this.state.s147;
        // s141 still carries s37 | s7 from the s7/s37 group here. It is then mixed with s66 and
        // masked by s53.
        this.state.s141 = this.state.s141 | this.state.s29;
        this.state.s141 = this.state.s66 ^ this.state.s141;
        this.state.s141 = this.state.s141 & ~this.state.s53;
        this.state.s66 = this.state.s185 & ~this.state.s29;
        this.state.s66 = this.state.s78 ^ this.state.s66;
        this.state.s66 = this.state.s66 & ~this.state.s53;
        this.state.s78 = this.state.s165 & ~this.state.s29;
        this.state.s78 = this.state.s185 ^ this.state.s78;
        this.state.s78 = this.state.s78 & ~this.state.s53;
        this.state.s78 = this.state.s147 ^ this.state.s78;
        this.state.s78 = this.state.s45 & ~this.state.s78;
        this.state.s147 = this.state.s29 & ~this.state.s7;
        this.state.s147 = this.state.s165 ^ this.state.s147;
        this.state.s165 = this.state.s3 & ~this.state.s29;
        this.state.s165 = this.state.s52 ^ this.state.s165;
        this.state.s66 = this.state.s165 ^ this.state.s66;
        this.state.s66 = this.state.s45 & ~this.state.s66;
        this.state.s165 = this.state.s21 & ~this.state.s29;
        this.state.s52 = this.state.s29 | this.state.s104;
        this.state.s52 = this.state.s52 & ~this.state.s53;
        this.state.s166 = this.state.s166 | this.state.s29;
        this.state.s166 = this.state.s57 ^ this.state.s166;
        this.state.s166 = this.state.s53 | this.state.s166;
        this.state.s166 = this.state.s17 ^ this.state.s166;
        this.state.s78 = this.state.s166 ^ this.state.s78;
        this.state.s2 = this.state.s78 ^ this.state.s2;
        this.state.s78 = this.state.s29 & this.state.s27;
        this.state.s78 = this.state.s78 & ~this.state.s53;
        this.state.s78 = this.state.s147 ^ this.state.s78;
        this.state.s78 = this.state.s45 & ~this.state.s78;
        this.state.s147 = this.state.s95 & ~this.state.s29;
        this.state.s147 = this.state.s128 ^ this.state.s147;
        this.state.s52 = this.state.s147 ^ this.state.s52;
        this.state.s66 = this.state.s52 ^ this.state.s66;
        this.state.s159 = this.state.s66 ^ this.state.s159;
        // s111 still holds s61 & s137 from after s61 was formed. It was also read in the s18 step
        // above before this rewrite.
        this.state.s111 = this.state.s29 & ~this.state.s111;
        this.state.s111 = this.state.s95 ^ this.state.s111;
        this.state.s18 = this.state.s111 ^ this.state.s18;
        this.state.s104 = this.state.s29 & ~this.state.s104;
        this.state.s104 = this.state.s128 ^ this.state.s104;
        this.state.s141 = this.state.s104 ^ this.state.s141;
        this.state.s141 = this.state.s45 & ~this.state.s141;
        this.state.s141 = this.state.s18 ^ this.state.s141;
        this.state.s4 = this.state.s141 ^ this.state.s4;
        this.state.s27 = this.state.s29 & this.state.s27;
        this.state.s27 = this.state.s3 ^ this.state.s27;
        this.state.s27 = this.state.s53 | this.state.s27;
        this.state.s27 = this.state.s182 ^ this.state.s27;
        this.state.s78 = this.state.s27 ^ this.state.s78;
        this.state.s22 = this.state.s78 ^ this.state.s22;
        // These are the basic two-input functions of s187 and s22, which the s14 block later
        // combines. With s187=1100 and s22=1010: s78=1110, s27=0110, s182=0100, s3=1110,
        // s141=0010, s18=1000, s104=1000.
        this.state.s78 = this.state.s187 | this.state.s22;
        this.state.s27 = this.state.s187 ^ this.state.s22;
        this.state.s182 = this.state.s187 & ~this.state.s22;
        this.state.s3 = this.state.s182 | this.state.s22;
        this.state.s141 = this.state.s22 & ~this.state.s187;
        this.state.s18 = this.state.s22 & ~this.state.s141;
        this.state.s104 = this.state.s22 & this.state.s187;
        // s0 here is s0 & ~s129 from near the top, built with the entry s129, not the updated one.
        this.state.s71 = this.state.s0 ^ this.state.s71;
        this.state.s114 = this.state.s71 ^ this.state.s114;
        this.state.s114 = this.state.s117 & ~this.state.s114;
        this.state.s114 = this.state.s94 ^ this.state.s114;
        this.state.s102 = this.state.s114 ^ this.state.s102;
        // s44 is updated here and read by the s132/s122 block below. It is later overwritten as
        // scratch in the s115 block, so code there must not expect this value.
        this.state.s44 = this.state.s102 ^ this.state.s44;
        this.state.s102 = this.state.s44 & ~this.state.s132;
        // s114 and s102 both end up as s44 & ~s132 & ~s122. s114 keeps that value while s102 is
        // rewritten several more times below.
        this.state.s114 = this.state.s102 & ~this.state.s122;
        this.state.s102 = this.state.s102 & ~this.state.s122;
        this.state.s94 = this.state.s132 | this.state.s44;
        this.state.s71 = this.state.s122 | this.state.s94;
        // Through the OR-then-XOR identity, s71 becomes s122 & ~s94. For s122=1100 and s94=1010
        // the result is 0100.
        this.state.s71 = this.state.s94 ^ this.state.s71;
        this.state.s82 = this.state.s71 ^ this.state.s82;
        this.state.s82 = this.state.s36 | this.state.s82;
        this.state.s71 = this.state.s94 & ~this.state.s132;
        this.state.s71 = this.state.s122 | this.state.s71;
        this.state.s102 = this.state.s94 ^ this.state.s102;
        this.state.s102 = this.state.s56 & ~this.state.s102;
        this.state.s102 = this.state.s132 ^ this.state.s102;
        this.state.s162 = this.state.s102 ^ this.state.s162;
        // OR with s108 forces the lanes set in s108 to 1 in the s162 and s163 chains, while
        // AND-NOT with s108 forces them to 0 in the s82 and s95 chains. s108 is never written in
        // this method.
        this.state.s162 = this.state.s108 | this.state.s162;
        this.state.s102 = this.state.s132 & ~this.state.s44;
        this.state.s99 = this.state.s102 ^ this.state.s99;
        this.state.s99 = this.state.s56 & this.state.s99;
        this.state.s82 = this.state.s99 ^ this.state.s82;
        this.state.s82 = this.state.s82 & ~this.state.s108;
        this.state.s99 = this.state.s102 & ~this.state.s122;
        this.state.s99 = this.state.s99 & ~this.state.s56;
        this.state.s99 = this.state.s36 | this.state.s99;
        this.state.s102 = this.state.s102 & ~this.state.s122;
        this.state.s102 = this.state.s94 ^ this.state.s102;
        this.state.s101 = this.state.s102 ^ this.state.s101;
        this.state.s101 = this.state.s36 | this.state.s101;
        this.state.s102 = this.state.s44 ^ this.state.s132;
        // s0 is overwritten here, so the s0 & ~s129 value is gone after the s71 read above.
        this.state.s0 = this.state.s122 | this.state.s102;
        this.state.s0 = this.state.s94 ^ this.state.s0;
        this.state.s128 = this.state.s56 & ~this.state.s0;
        this.state.s114 = this.state.s102 ^ this.state.s114;
        this.state.s114 = this.state.s56 | this.state.s114;
        this.state.s111 = this.state.s44 & this.state.s132;
        this.state.s72 = this.state.s111 ^ this.state.s72;
        this.state.s72 = this.state.s36 | this.state.s72;
        this.state.s95 = this.state.s111 & ~this.state.s122;
        this.state.s95 = this.state.s94 ^ this.state.s95;
        this.state.s95 = this.state.s36 | this.state.s95;
        this.state.s66 = this.state.s122 | this.state.s111;
        // The same OR-then-XOR identity leaves s66 as s122 & ~s111.
        this.state.s66 = this.state.s111 ^ this.state.s66;
        this.state.s163 = this.state.s66 ^ this.state.s163;
        this.state.s163 = this.state.s36 | this.state.s163;
        this.state.s66 = this.state.s111 & this.state.s56;
        this.state.s52 = this.state.s122 | this.state.s111;
        this.state.s52 = this.state.s102 ^ this.state.s52;
        this.state.s66 = this.state.s52 ^ this.state.s66;
        this.state.s99 = this.state.s66 ^ this.state.s99;
        this.state.s66 = this.state.s132 & ~this.state.s111;
        this.state.s52 = this.state.s122 | this.state.s66;
        this.state.s52 = this.state.s56 & ~this.state.s52;
        this.state.s147 = this.state.s122 | this.state.s66;
        this.state.s147 = this.state.s94 ^ this.state.s147;
        this.state.s52 = this.state.s147 ^ this.state.s52;
        this.state.s95 = this.state.s52 ^ this.state.s95;
        this.state.s95 = this.state.s95 & ~this.state.s108;
        this.state.s71 = this.state.s66 ^ this.state.s71;
        this.state.s156 = this.state.s71 ^ this.state.s156;
        this.state.s72 = this.state.s156 ^ this.state.s72;
        this.state.s162 = this.state.s72 ^ this.state.s162;
        // s23 is written only here and gates the next strand. It mixes with the s61/s31 functions
        // built earlier (s186, s131, s178, s127, s139) and with s15, s7 and s39, and its results
        // reach s32, s50 and s54.
        this.state.s23 = this.state.s162 ^ this.state.s23;
        this.state.s162 = this.state.s139 ^ this.state.s23;
        this.state.s72 = this.state.s15 | this.state.s162;
        this.state.s156 = this.state.s162 & this.state.s15;
        this.state.s156 = this.state.s162 ^ this.state.s156;
        this.state.s156 = this.state.s7 & ~this.state.s156;
        this.state.s162 = this.state.s23 & ~this.state.s186;
        this.state.s162 = this.state.s131 ^ this.state.s162;
        this.state.s68 = this.state.s162 ^ this.state.s68;
        this.state.s68 = this.state.s7 & ~this.state.s68;
        this.state.s66 = this.state.s23 & this.state.s178;
        this.state.s66 = this.state.s131 ^ this.state.s66;
        this.state.s66 = this.state.s15 | this.state.s66;
        // s127 still holds s31 & ~s61 from after s61 was formed.
        this.state.s52 = this.state.s23 & ~this.state.s131;
        this.state.s52 = this.state.s127 ^ this.state.s52;
        this.state.s72 = this.state.s52 ^ this.state.s72;
        this.state.s72 = this.state.s7 & ~this.state.s72;
        this.state.s52 = this.state.s23 & this.state.s61;
        this.state.s66 = this.state.s52 ^ this.state.s66;
        this.state.s72 = this.state.s66 ^ this.state.s72;
        this.state.s72 = this.state.s39 & this.state.s72;
        this.state.s66 = this.state.s23 & ~this.state.s186;
        this.state.s66 = this.state.s127 ^ this.state.s66;
        this.state.s180 = this.state.s66 ^ this.state.s180;
        this.state.s68 = this.state.s180 ^ this.state.s68;
        this.state.s68 = this.state.s39 & this.state.s68;
        this.state.s180 = this.state.s23 & this.state.s61;
        this.state.s180 = this.state.s31 ^ this.state.s180;
        this.state.s140 = this.state.s180 ^ this.state.s140;
        this.state.s140 = this.state.s7 & this.state.s140;
        this.state.s180 = this.state.s23 & ~this.state.s131;
        this.state.s180 = this.state.s139 ^ this.state.s180;
        this.state.s140 = this.state.s180 ^ this.state.s140;
        this.state.s140 = this.state.s39 & ~this.state.s140;
        this.state.s178 = this.state.s23 & ~this.state.s178;
        this.state.s178 = this.state.s186 ^ this.state.s178;
        this.state.s58 = this.state.s178 ^ this.state.s58;
        this.state.s178 = this.state.s23 & this.state.s131;
        this.state.s178 = this.state.s181 ^ this.state.s178;
        this.state.s184 = this.state.s178 ^ this.state.s184;
        this.state.s184 = this.state.s7 & this.state.s184;
        // s83 still holds s15 | s31 from the opening run, and s81 still holds s7 & ~s81. Both are
        // folded together here before s122, still with its entry value, is XOR-ed into s140.
        this.state.s83 = this.state.s178 ^ this.state.s83;
        this.state.s81 = this.state.s83 ^ this.state.s81;
        this.state.s140 = this.state.s81 ^ this.state.s140;
        this.state.s140 = this.state.s140 ^ this.state.s122;
        this.state.s81 = this.state.s23 & this.state.s61;
        // s61 ^ (s23 & s61) is s61 & ~s23, so after the AND with s15, s81 holds the lanes set in
        // s61 and s15 but clear in s23.
        this.state.s81 = this.state.s61 ^ this.state.s81;
        this.state.s81 = this.state.s81 & this.state.s15;
        this.state.s81 = this.state.s7 & ~this.state.s81;
        this.state.s81 = this.state.s58 ^ this.state.s81;
        this.state.s58 = this.state.s23 & ~this.state.s131;
        this.state.s58 = this.state.s131 ^ this.state.s58;
        this.state.s183 = this.state.s58 ^ this.state.s183;
        this.state.s183 = this.state.s7 & this.state.s183;
        this.state.s183 = this.state.s39 & ~this.state.s183;
        this.state.s183 = this.state.s81 ^ this.state.s183;
        // s32 takes its single update here. The next three statements give s183, s81 and s58 the
        // same value, s32 & ~s159, and these diverge as each is reused, while s131 becomes s159 &
        // ~s32 through the identity.
        this.state.s32 = this.state.s183 ^ this.state.s32;
        this.state.s183 = this.state.s32 & ~this.state.s159;
        this.state.s81 = this.state.s32 & ~this.state.s159;
        this.state.s58 = this.state.s32 & ~this.state.s159;
        this.state.s131 = this.state.s159 | this.state.s32;
        this.state.s131 = this.state.s32 ^ this.state.s131;
        this.state.s83 = this.state.s159 | this.state.s32;
        this.state.s178 = this.state.s23 & ~this.state.s61;
        this.state.s178 = this.state.s139 ^ this.state.s178;
        this.state.s139 = this.state.s178 ^ this.state.s15;
        this.state.s184 = this.state.s139 ^ this.state.s184;
        this.state.s68 = this.state.s184 ^ this.state.s68;
        this.state.s50 = this.state.s68 ^ this.state.s50;
        // These are two-input functions of the updated s4 and s50, and s66 equals s68 while s186
        // equals s184. With s4=1100 and s50=1010: s68=s66=1110, s184=s186=1000, s139=0110,
        // s181=0100, s180=0010.
        this.state.s68 = this.state.s4 | this.state.s50;
        this.state.s184 = this.state.s50 & this.state.s4;
        this.state.s139 = this.state.s50 ^ this.state.s4;
        this.state.s181 = this.state.s4 & ~this.state.s50;
        this.state.s186 = this.state.s4 & ~this.state.s181;
        this.state.s180 = this.state.s50 & ~this.state.s4;
        this.state.s66 = this.state.s4 | this.state.s180;
        this.state.s178 = this.state.s15 | this.state.s178;
        this.state.s178 = this.state.s162 ^ this.state.s178;
        this.state.s156 = this.state.s178 ^ this.state.s156;
        this.state.s72 = this.state.s156 ^ this.state.s72;
        this.state.s54 = this.state.s72 ^ this.state.s54;
        // s56 is still the entry value here, as in the s111 step just below. It turns into scratch
        // a few statements later.
        this.state.s71 = this.state.s56 | this.state.s71;
        this.state.s71 = this.state.s0 ^ this.state.s71;
        this.state.s71 = this.state.s71 & ~this.state.s36;
        this.state.s111 = this.state.s56 | this.state.s111;
        this.state.s163 = this.state.s111 ^ this.state.s163;
        this.state.s163 = this.state.s108 | this.state.s163;
        this.state.s163 = this.state.s99 ^ this.state.s163;
        // s117 is written only here and then acts as the main selector for the following strand,
        // combined with s134, s11, s161, s129 and s41. Its earlier reads in the s19 and s114
        // chains used the entry value.
        this.state.s117 = this.state.s163 ^ this.state.s117;
        this.state.s163 = this.state.s117 & ~this.state.s134;
        this.state.s99 = this.state.s163 & ~this.state.s11;
        this.state.s99 = this.state.s117 ^ this.state.s99;
        this.state.s111 = this.state.s161 | this.state.s99;
        this.state.s111 = this.state.s117 ^ this.state.s111;
        this.state.s111 = this.state.s41 | this.state.s111;
        // s56 and s0 both receive s163 & ~s161. From this point s56 no longer holds its entry
        // value and serves only as scratch.
        this.state.s56 = this.state.s163 & ~this.state.s161;
        this.state.s0 = this.state.s163 & ~this.state.s161;
        this.state.s158 = this.state.s117 & ~this.state.s158;
        this.state.s158 = this.state.s1 ^ this.state.s158;
        this.state.s1 = this.state.s129 & this.state.s158;
        this.state.s72 = this.state.s117 | this.state.s67;
        this.state.s72 = this.state.s72 & ~this.state.s129;
        this.state.s72 = this.state.s158 ^ this.state.s72;
        this.state.s158 = this.state.s134 & ~this.state.s117;
        this.state.s156 = this.state.s158 & ~this.state.s11;
        this.state.s178 = this.state.s156 & ~this.state.s161;
        this.state.s156 = this.state.s161 | this.state.s156;
        this.state.s130 = this.state.s117 | this.state.s130;
        // s64 is read here with its entry value, as it is again in the s168 chain later. It is
        // first rewritten there.
        this.state.s130 = this.state.s64 ^ this.state.s130;
        this.state.s1 = this.state.s130 ^ this.state.s1;
        this.state.s130 = this.state.s134 | this.state.s117;
        this.state.s162 = this.state.s11 | this.state.s130;
        this.state.s127 = this.state.s161 | this.state.s130;
        this.state.s127 = this.state.s130 ^ this.state.s127;
        // s52, s147 and s17 each start from s130 & ~s11 and are then changed in different ways.
        // s52 is even reset to that value after its first use.
        this.state.s52 = this.state.s130 & ~this.state.s11;
        this.state.s52 = this.state.s134 ^ this.state.s52;
        this.state.s0 = this.state.s52 ^ this.state.s0;
        this.state.s0 = this.state.s41 | this.state.s0;
        this.state.s52 = this.state.s130 & ~this.state.s11;
        this.state.s147 = this.state.s130 & ~this.state.s11;
        this.state.s94 = this.state.s130 & ~this.state.s117;
        this.state.s166 = this.state.s11 | this.state.s94;
        this.state.s166 = this.state.s163 ^ this.state.s166;
        this.state.s17 = this.state.s130 & ~this.state.s11;
        this.state.s17 = this.state.s161 | this.state.s17;
        // s168 is masked by the updated s117 and s129 here and is read again only when the s64
        // chain folds into it further down.
        this.state.s168 = this.state.s117 & this.state.s168;
        this.state.s168 = this.state.s129 & ~this.state.s168;
        this.state.s57 = this.state.s134 & this.state.s117;
        this.state.s185 = this.state.s57 & ~this.state.s11;
        this.state.s185 = this.state.s117 ^ this.state.s185;
        // s48 must read s185 before the next statement ANDs s185 with s161.
        this.state.s48 = this.state.s161 | this.state.s185;
        this.state.s185 = this.state.s185 & this.state.s161;
        this.state.s185 = this.state.s117 ^ this.state.s185;
        this.state.s185 = this.state.s41 | this.state.s185;
        this.state.s96 = this.state.s117 & ~this.state.s57;
        this.state.s137 = this.state.s11 | this.state.s96;
        this.state.s137 = this.state.s130 ^ this.state.s137;
        this.state.s156 = this.state.s137 ^ this.state.s156;
        this.state.s111 = this.state.s156 ^ this.state.s111;
        this.state.s147 = this.state.s96 ^ this.state.s147;
        // s73 still holds s161 | s134, taken just after s161 was formed. The AND-NOT with s41 and
        // the s112 gate come after this XOR.
        this.state.s73 = this.state.s147 ^ this.state.s73;
        this.state.s73 = this.state.s73 & ~this.state.s41;
        this.state.s73 = this.state.s127 ^ this.state.s73;
        this.state.s73 = this.state.s112 & ~this.state.s73;
        this.state.s178 = this.state.s57 ^ this.state.s178;
        this.state.s127 = this.state.s57 & ~this.state.s11;
        this.state.s127 = this.state.s158 ^ this.state.s127;
        this.state.s158 = this.state.s11 | this.state.s117;
        this.state.s158 = this.state.s130 ^ this.state.s158;
        this.state.s158 = this.state.s161 & ~this.state.s158;
        this.state.s158 = this.state.s117 ^ this.state.s158;
        this.state.s158 = this.state.s158 & ~this.state.s41;
        // s6 keeps its entry value minus the lanes set in s117 and is used next in the s119 chain.
        this.state.s6 = this.state.s6 & ~this.state.s117;
        this.state.s74 = this.state.s117 & this.state.s74;
        this.state.s74 = this.state.s98 ^ this.state.s74;
        this.state.s74 = this.state.s129 & this.state.s74;
        this.state.s74 = this.state.s176 ^ this.state.s74;
        this.state.s74 = this.state.s161 | this.state.s74;
        this.state.s74 = this.state.s1 ^ this.state.s74;
        // s42 takes its second and last update here. The s186 and s180 words it meets next come
        // from the s4/s50 functions, and the last s26 block keeps using this new s42 as its
        // selector.
        this.state.s42 = this.state.s74 ^ this.state.s42;
        this.state.s74 = this.state.s42 & ~this.state.s186;
        this.state.s74 = this.state.s50 ^ this.state.s74;
        this.state.s74 = this.state.s124 | this.state.s74;
        this.state.s1 = this.state.s42 & ~this.state.s180;
        // s176's entry value was used up by the s74 chain just above. From here it holds s134 ^
        // s117 and is read through s98, s162, s182 and s52.
        this.state.s176 = this.state.s134 ^ this.state.s117;
        this.state.s98 = this.state.s176 & ~this.state.s11;
        this.state.s98 = this.state.s57 ^ this.state.s98;
        this.state.s48 = this.state.s98 ^ this.state.s48;
        this.state.s185 = this.state.s48 ^ this.state.s185;
        this.state.s162 = this.state.s176 ^ this.state.s162;
        this.state.s17 = this.state.s162 ^ this.state.s17;
        this.state.s0 = this.state.s17 ^ this.state.s0;
        this.state.s73 = this.state.s0 ^ this.state.s73;
        this.state.s14 = this.state.s73 ^ this.state.s14;
        // s14 is written only here and gates the s187/s22 functions. The AND-then-XOR pairs reduce
        // to simple forms, such as s73 = s187 & ~s14, s48 = s14 | s187 and s156 = s27 & ~s14; with
        // s14=1010 and s187=1100, s73=0100 and s48=1110.
        this.state.s73 = this.state.s14 & this.state.s187;
        this.state.s73 = this.state.s187 ^ this.state.s73;
        this.state.s0 = this.state.s78 ^ this.state.s14;
        this.state.s17 = this.state.s14 & this.state.s187;
        this.state.s17 = this.state.s22 ^ this.state.s17;
        this.state.s162 = this.state.s14 & this.state.s141;
        this.state.s48 = this.state.s14 & ~this.state.s187;
        this.state.s48 = this.state.s187 ^ this.state.s48;
        this.state.s98 = this.state.s14 & this.state.s22;
        this.state.s98 = this.state.s141 ^ this.state.s98;
        this.state.s57 = this.state.s14 & this.state.s182;
        this.state.s57 = this.state.s3 ^ this.state.s57;
        // s57 has already read s3 above. Overwriting s3 earlier would feed the wrong word into
        // s57, and the same holds for s104, which is read twice before it is rewritten.
        this.state.s3 = this.state.s14 & this.state.s3;
        this.state.s3 = this.state.s104 ^ this.state.s3;
        this.state.s130 = this.state.s14 & ~this.state.s27;
        this.state.s130 = this.state.s141 ^ this.state.s130;
        this.state.s147 = this.state.s14 & ~this.state.s187;
        this.state.s147 = this.state.s22 ^ this.state.s147;
        this.state.s96 = this.state.s14 & ~this.state.s187;
        this.state.s96 = this.state.s182 ^ this.state.s96;
        this.state.s156 = this.state.s14 & this.state.s27;
        this.state.s156 = this.state.s27 ^ this.state.s156;
        this.state.s137 = this.state.s14 & ~this.state.s78;
        this.state.s137 = this.state.s104 ^ this.state.s137;
        this.state.s104 = this.state.s14 & this.state.s187;
        this.state.s104 = this.state.s182 ^ this.state.s104;
        this.state.s182 = this.state.s176 & ~this.state.s11;
        this.state.s182 = this.state.s163 ^ this.state.s182;
        this.state.s56 = this.state.s182 ^ this.state.s56;
        this.state.s56 = this.state.s56 & ~this.state.s41;
        this.state.s56 = this.state.s112 & ~this.state.s56;
        // s182 is built as s111 ^ (s112 & (s178 ^ ((s99 ^ (s161 | s176)) & ~s41))) and lands in
        // s105.
        this.state.s182 = this.state.s161 | this.state.s176;
        this.state.s182 = this.state.s99 ^ this.state.s182;
        this.state.s182 = this.state.s182 & ~this.state.s41;
        this.state.s182 = this.state.s178 ^ this.state.s182;
        this.state.s182 = this.state.s112 & this.state.s182;
        this.state.s182 = this.state.s111 ^ this.state.s182;
        this.state.s105 = this.state.s182 ^ this.state.s105;
        this.state.s52 = this.state.s176 ^ this.state.s52;
        this.state.s52 = this.state.s161 | this.state.s52;
        this.state.s52 = this.state.s166 ^ this.state.s52;
        this.state.s158 = this.state.s52 ^ this.state.s158;
        this.state.s56 = this.state.s158 ^ this.state.s56;
        this.state.s36 = this.state.s56 ^ this.state.s36;
        this.state.s172 = this.state.s172 & ~this.state.s117;
        this.state.s93 = this.state.s117 & this.state.s93;
        this.state.s93 = this.state.s129 & this.state.s93;
        // s177 is read here with its entry value and is rewritten only in the s76 block. s6 comes
        // from its masked form above.
        this.state.s119 = this.state.s117 & ~this.state.s119;
        this.state.s119 = this.state.s177 ^ this.state.s119;
        this.state.s119 = this.state.s129 & this.state.s119;
        this.state.s119 = this.state.s6 ^ this.state.s119;
        this.state.s119 = this.state.s161 | this.state.s119;
        this.state.s173 = this.state.s117 & this.state.s173;
        this.state.s173 = this.state.s97 ^ this.state.s173;
        this.state.s173 = this.state.s129 & this.state.s173;
        this.state.s173 = this.state.s172 ^ this.state.s173;
        this.state.s173 = this.state.s161 | this.state.s173;
        this.state.s173 = this.state.s72 ^ this.state.s173;
        // This is the second and last update of s38. No statement after this point reads s38.
        this.state.s38 = this.state.s173 ^ this.state.s38;
        this.state.s173 = this.state.s161 | this.state.s117;
        this.state.s173 = this.state.s127 ^ this.state.s173;
        this.state.s173 = this.state.s41 | this.state.s173;
        this.state.s174 = this.state.s117 & ~this.state.s174;
        // s60 is read with its entry value here and is overwritten by the next statement.
        this.state.s174 = this.state.s60 ^ this.state.s174;
        this.state.s60 = this.state.s11 | this.state.s117;
        this.state.s60 = this.state.s161 | this.state.s60;
        this.state.s60 = this.state.s94 ^ this.state.s60;
        this.state.s173 = this.state.s60 ^ this.state.s173;
        this.state.s173 = this.state.s112 & ~this.state.s173;
        this.state.s173 = this.state.s185 ^ this.state.s173;
        // s76 takes its only update here, so every earlier chain that masked with s76 used the
        // entry value. The next block forms two-input functions of the new s76 with s32 and s159.
        this.state.s76 = this.state.s173 ^ this.state.s76;
        this.state.s173 = this.state.s32 | this.state.s76;
        this.state.s185 = this.state.s159 | this.state.s173;
        this.state.s173 = this.state.s159 | this.state.s173;
        this.state.s173 = this.state.s76 ^ this.state.s173;
        this.state.s60 = this.state.s76 ^ this.state.s32;
        this.state.s94 = this.state.s159 | this.state.s60;
        this.state.s127 = this.state.s60 & ~this.state.s159;
        this.state.s72 = this.state.s60 ^ this.state.s159;
        this.state.s172 = this.state.s32 & ~this.state.s76;
        // s172 is s32 & ~s76, so s32 & ~s172 is s32 & s76. With s32=1100 and s76=1010, s172=0100
        // and s97 is 1000 before the OR with s159.
        this.state.s97 = this.state.s32 & ~this.state.s172;
        this.state.s97 = this.state.s159 | this.state.s97;
        this.state.s97 = this.state.s172 ^ this.state.s97;
        this.state.s183 = this.state.s172 ^ this.state.s183;
        this.state.s127 = this.state.s172 ^ this.state.s127;
        this.state.s6 = this.state.s76 & this.state.s32;
        this.state.s6 = this.state.s6 ^ this.state.s159;
        this.state.s177 = this.state.s76 & ~this.state.s32;
        this.state.s56 = this.state.s32 | this.state.s177;
        this.state.s94 = this.state.s56 ^ this.state.s94;
        this.state.s56 = this.state.s56 & ~this.state.s159;
        this.state.s56 = this.state.s76 ^ this.state.s56;
        this.state.s158 = this.state.s159 | this.state.s177;
        this.state.s158 = this.state.s60 ^ this.state.s158;
        this.state.s60 = this.state.s177 & ~this.state.s159;
        this.state.s58 = this.state.s177 ^ this.state.s58;
        this.state.s171 = this.state.s117 & ~this.state.s171;
        this.state.s171 = this.state.s154 ^ this.state.s171;
        this.state.s171 = this.state.s129 & ~this.state.s171;
        this.state.s171 = this.state.s174 ^ this.state.s171;
        this.state.s119 = this.state.s171 ^ this.state.s119;
        // s24 takes its single update here; its entry value fed s145 near the top. From here s24
        // gates the s76/s32/s159 functions, and s86 acts as the second gate.
        this.state.s24 = this.state.s119 ^ this.state.s24;
        this.state.s173 = this.state.s173 & ~this.state.s24;
        this.state.s173 = this.state.s72 ^ this.state.s173;
        this.state.s119 = this.state.s131 & this.state.s24;
        this.state.s119 = this.state.s83 ^ this.state.s119;
        this.state.s119 = this.state.s86 & ~this.state.s119;
        this.state.s56 = this.state.s24 | this.state.s56;
        this.state.s81 = this.state.s24 & ~this.state.s81;
        this.state.s81 = this.state.s94 ^ this.state.s81;
        this.state.s131 = this.state.s131 & this.state.s24;
        this.state.s131 = this.state.s185 ^ this.state.s131;
        this.state.s119 = this.state.s131 ^ this.state.s119;
        this.state.s131 = this.state.s172 & ~this.state.s24;
        // s172 ^ (s172 & ~s24) leaves s172 & s24, and the s86 gate then keeps only the lanes where
        // s86 is clear.
        this.state.s131 = this.state.s172 ^ this.state.s131;
        this.state.s131 = this.state.s86 & ~this.state.s131;
        this.state.s131 = this.state.s81 ^ this.state.s131;
        this.state.s158 = this.state.s24 & ~this.state.s158;
        this.state.s158 = this.state.s72 ^ this.state.s158;
        this.state.s83 = this.state.s24 & ~this.state.s83;
        this.state.s83 = this.state.s127 ^ this.state.s83;
        this.state.s83 = this.state.s86 & ~this.state.s83;
        this.state.s83 = this.state.s56 ^ this.state.s83;
        this.state.s172 = this.state.s24 & ~this.state.s172;
        this.state.s172 = this.state.s76 ^ this.state.s172;
        this.state.s172 = this.state.s86 & ~this.state.s172;
        this.state.s172 = this.state.s173 ^ this.state.s172;
        this.state.s97 = this.state.s97 ^ this.state.s24;
        this.state.s173 = this.state.s24 & ~this.state.s6;
        this.state.s173 = this.state.s76 ^ this.state.s173;
        this.state.s173 = this.state.s173 & this.state.s86;
        this.state.s173 = this.state.s97 ^ this.state.s173;
        this.state.s6 = this.state.s24 | this.state.s6;
        this.state.s6 = this.state.s72 ^ this.state.s6;
        this.state.s6 = this.state.s86 & ~this.state.s6;
        // s158 and s60 later both take s24 & ~s32 and are used in different ways.
        this.state.s72 = this.state.s32 | this.state.s24;
        this.state.s58 = this.state.s58 & this.state.s24;
        this.state.s58 = this.state.s183 ^ this.state.s58;
        this.state.s58 = this.state.s86 & ~this.state.s58;
        this.state.s58 = this.state.s158 ^ this.state.s58;
        this.state.s158 = this.state.s24 & ~this.state.s32;
        this.state.s60 = this.state.s60 & this.state.s24;
        this.state.s60 = this.state.s32 ^ this.state.s60;
        this.state.s6 = this.state.s60 ^ this.state.s6;
        this.state.s60 = this.state.s24 & ~this.state.s32;
        this.state.s175 = this.state.s117 & this.state.s175;
        this.state.s175 = this.state.s136 ^ this.state.s175;
        this.state.s93 = this.state.s175 ^ this.state.s93;
        this.state.s93 = this.state.s93 & ~this.state.s161;
        this.state.s64 = this.state.s117 & ~this.state.s64;
        this.state.s64 = this.state.s167 ^ this.state.s64;
        this.state.s168 = this.state.s64 ^ this.state.s168;
        this.state.s93 = this.state.s168 ^ this.state.s93;
        // s44 still holds the value it got in the s132 block. This read comes before the s115
        // block reuses s44 as scratch.
        this.state.s93 = this.state.s93 ^ this.state.s44;
        // s122 is rewritten here for the first time. All reads of its entry value, including the
        // s140 XOR in the s23 strand, come before this point.
        this.state.s122 = this.state.s44 & ~this.state.s122;
        this.state.s122 = this.state.s102 ^ this.state.s122;
        this.state.s114 = this.state.s122 ^ this.state.s114;
        this.state.s71 = this.state.s114 ^ this.state.s71;
        this.state.s95 = this.state.s71 ^ this.state.s95;
        this.state.s115 = this.state.s95 ^ this.state.s115;
        // s115 is written once, just above, and pairs with s9 and s134 in this block, gated by
        // s63, s89 and s112. With s9=1100 and s115=1010: s9 & ~s115=0100, s115 & s9=1000, s9 |
        // s115=1110, s115 & ~s9=0010, and the XOR is 0110.
        this.state.s95 = this.state.s9 & ~this.state.s115;
        this.state.s71 = this.state.s134 & this.state.s95;
        this.state.s114 = this.state.s115 & this.state.s9;
        this.state.s102 = this.state.s134 & this.state.s114;
        this.state.s102 = this.state.s95 ^ this.state.s102;
        this.state.s102 = this.state.s63 | this.state.s102;
        this.state.s95 = this.state.s9 | this.state.s115;
        this.state.s95 = this.state.s134 & ~this.state.s95;
        this.state.s95 = this.state.s95 & this.state.s63;
        this.state.s95 = this.state.s100 ^ this.state.s95;
        this.state.s100 = this.state.s115 & ~this.state.s9;
        this.state.s44 = this.state.s134 & this.state.s100;
        // s100 ^ (s134 & s100) is s100 & ~s134. This overwrites the s44 value from the s132 block.
        this.state.s44 = this.state.s100 ^ this.state.s44;
        this.state.s44 = this.state.s44 & this.state.s63;
        this.state.s71 = this.state.s100 ^ this.state.s71;
        this.state.s168 = this.state.s63 | this.state.s71;
        this.state.s71 = this.state.s71 & this.state.s63;
        // s100 is s115 & ~s9 here, so the OR with s9 gives s9 | s115.
        this.state.s100 = this.state.s9 | this.state.s100;
        this.state.s64 = this.state.s134 & this.state.s100;
        this.state.s64 = this.state.s114 ^ this.state.s64;
        this.state.s71 = this.state.s64 ^ this.state.s71;
        this.state.s100 = this.state.s100 ^ this.state.s134;
        this.state.s100 = this.state.s63 & this.state.s100;
        this.state.s100 = this.state.s142 ^ this.state.s100;
        this.state.s100 = this.state.s89 & ~this.state.s100;
        this.state.s142 = this.state.s115 & ~this.state.s63;
        this.state.s142 = this.state.s148 ^ this.state.s142;
        this.state.s142 = this.state.s89 & ~this.state.s142;
        this.state.s142 = this.state.s71 ^ this.state.s142;
        this.state.s142 = this.state.s142 & ~this.state.s112;
        this.state.s71 = this.state.s115 ^ this.state.s9;
        this.state.s144 = this.state.s71 ^ this.state.s144;
        this.state.s144 = this.state.s89 & this.state.s144;
        this.state.s144 = this.state.s95 ^ this.state.s144;
        this.state.s95 = this.state.s134 & ~this.state.s71;
        this.state.s95 = this.state.s9 ^ this.state.s95;
        // s148 and s95 both receive s63 | s95, and the next steps change only s95.
        this.state.s148 = this.state.s63 | this.state.s95;
        this.state.s95 = this.state.s63 | this.state.s95;
        this.state.s64 = this.state.s134 & ~this.state.s71;
        this.state.s64 = this.state.s115 ^ this.state.s64;
        this.state.s95 = this.state.s64 ^ this.state.s95;
        this.state.s95 = this.state.s89 & ~this.state.s95;
        this.state.s95 = this.state.s168 ^ this.state.s95;
        this.state.s95 = this.state.s95 & ~this.state.s112;
        this.state.s168 = this.state.s134 & ~this.state.s71;
        this.state.s168 = this.state.s63 | this.state.s168;
        this.state.s114 = this.state.s134 & ~this.state.s115;
        this.state.s114 = this.state.s71 ^ this.state.s114;
        this.state.s114 = this.state.s114 ^ this.state.s63;
        // s138 still holds s134 & ~s9 from the s9 pair and is now XOR-ed with s115.
        this.state.s138 = this.state.s115 ^ this.state.s138;
        this.state.s102 = this.state.s138 ^ this.state.s102;
        this.state.s19 = this.state.s102 ^ this.state.s19;
        this.state.s95 = this.state.s19 ^ this.state.s95;
        // s30 is written only here. Its earlier reads in the s38 strand all used the entry value.
        this.state.s30 = this.state.s95 ^ this.state.s30;
        this.state.s17 = this.state.s17 & ~this.state.s30;
        this.state.s95 = this.state.s89 & this.state.s138;
        this.state.s95 = this.state.s114 ^ this.state.s95;
        this.state.s142 = this.state.s95 ^ this.state.s142;
        // s40 is written only here. The block after it forms two-input functions of s40 with s24
        // and s32.
        this.state.s40 = this.state.s142 ^ this.state.s40;
        this.state.s142 = this.state.s40 ^ this.state.s24;
        this.state.s95 = this.state.s32 | this.state.s40;
        this.state.s95 = this.state.s142 ^ this.state.s95;
        this.state.s114 = this.state.s40 & ~this.state.s24;
        // s19 and s102 both start as s114 & ~s32, and s175 and s136 both start as s167 & ~s32,
        // before they diverge.
        this.state.s19 = this.state.s114 & ~this.state.s32;
        this.state.s102 = this.state.s114 & ~this.state.s32;
        this.state.s167 = this.state.s24 | this.state.s114;
        this.state.s175 = this.state.s167 & ~this.state.s32;
        this.state.s136 = this.state.s167 & ~this.state.s32;
        this.state.s136 = this.state.s24 ^ this.state.s136;
        this.state.s60 = this.state.s114 ^ this.state.s60;
        this.state.s183 = this.state.s114 & ~this.state.s32;
        this.state.s183 = this.state.s24 ^ this.state.s183;
        this.state.s97 = this.state.s40 | this.state.s24;
        this.state.s72 = this.state.s97 ^ this.state.s72;
        this.state.s97 = this.state.s40 & ~this.state.s32;
        this.state.s56 = this.state.s24 & ~this.state.s40;
        this.state.s102 = this.state.s56 ^ this.state.s102;
        // s56 is s24 & ~s40, so s24 & ~s56 is s24 & s40. With s24=1100 and s40=1010, s56=0100 and
        // s127=1000.
        this.state.s127 = this.state.s24 & ~this.state.s56;
        this.state.s175 = this.state.s127 ^ this.state.s175;
        this.state.s81 = this.state.s32 | this.state.s127;
        this.state.s81 = this.state.s56 ^ this.state.s81;
        this.state.s185 = this.state.s56 & ~this.state.s32;
        this.state.s185 = this.state.s167 ^ this.state.s185;
        this.state.s167 = this.state.s56 ^ this.state.s32;
        this.state.s94 = this.state.s40 & ~this.state.s32;
        this.state.s94 = this.state.s40 ^ this.state.s94;
        this.state.s171 = this.state.s40 & this.state.s24;
        this.state.s171 = this.state.s171 & ~this.state.s32;
        this.state.s171 = this.state.s127 ^ this.state.s171;
        this.state.s148 = this.state.s138 ^ this.state.s148;
        this.state.s148 = this.state.s89 & this.state.s148;
        this.state.s168 = this.state.s138 ^ this.state.s168;
        this.state.s148 = this.state.s168 ^ this.state.s148;
        this.state.s148 = this.state.s148 | this.state.s112;
        this.state.s148 = this.state.s144 ^ this.state.s148;
        // s12 takes this result by XOR, after which s148 is reused as scratch.
        this.state.s12 = this.state.s148 ^ this.state.s12;
        this.state.s148 = this.state.s134 & this.state.s115;
        this.state.s148 = this.state.s71 ^ this.state.s148;
        this.state.s71 = this.state.s63 & this.state.s148;
        this.state.s71 = this.state.s138 ^ this.state.s71;
        this.state.s100 = this.state.s71 ^ this.state.s100;
        this.state.s148 = this.state.s63 & ~this.state.s148;
        this.state.s148 = this.state.s64 ^ this.state.s148;
        this.state.s148 = this.state.s89 & this.state.s148;
        this.state.s148 = this.state.s44 ^ this.state.s148;
        this.state.s148 = this.state.s112 | this.state.s148;
        this.state.s148 = this.state.s100 ^ this.state.s148;
        // s26 is written only here. Its entry value gated the s42 chains near the top, and from
        // now on it pairs with s4, s50, s180, s181 and s186 under the second s42, with s124 as the
        // final mask.
        this.state.s26 = this.state.s148 ^ this.state.s26;
        this.state.s148 = this.state.s26 & this.state.s4;
        // Through the identity, s148 becomes s4 & ~s26. With s26=1100 and s4=1010, s26 & s4=1000
        // and the XOR gives 0010.
        this.state.s148 = this.state.s4 ^ this.state.s148;
        this.state.s148 = this.state.s42 & ~this.state.s148;
        this.state.s100 = this.state.s26 & this.state.s180;
        this.state.s100 = this.state.s4 ^ this.state.s100;
        // s44 and s100 both receive s42 & ~s100.
        this.state.s44 = this.state.s42 & ~this.state.s100;
        this.state.s100 = this.state.s42 & ~this.state.s100;
        this.state.s64 = this.state.s4 ^ this.state.s26;
        this.state.s64 = this.state.s42 & ~this.state.s64;
        this.state.s71 = this.state.s26 & this.state.s139;
        this.state.s71 = this.state.s139 ^ this.state.s71;
        this.state.s138 = this.state.s42 & ~this.state.s26;
        this.state.s144 = this.state.s26 & this.state.s4;
        this.state.s144 = this.state.s186 ^ this.state.s144;
        this.state.s144 = this.state.s42 & ~this.state.s144;
        this.state.s168 = this.state.s26 & ~this.state.s180;
        this.state.s168 = this.state.s181 ^ this.state.s168;
        this.state.s138 = this.state.s168 ^ this.state.s138;
        this.state.s148 = this.state.s168 ^ this.state.s148;
        this.state.s148 = this.state.s148 & ~this.state.s124;
        this.state.s168 = this.state.s26 & ~this.state.s4;
        this.state.s168 = this.state.s181 ^ this.state.s168;
        this.state.s168 = this.state.s42 & this.state.s168;
        this.state.s127 = this.state.s26 & this.state.s181;
        this.state.s127 = this.state.s181 ^ this.state.s127;
        this.state.s174 = this.state.s26 & ~this.state.s181;
        this.state.s174 = this.state.s50 ^ this.state.s174;
        this.state.s64 = this.state.s174 ^ this.state.s64;
        this.state.s64 = this.state.s64 & ~this.state.s124;
        // s68 still holds s4 | s50 from the s4/s50 group. The AND-NOT keeps the s26 lanes where
        // neither is set, then drops the lanes set in s42.
        this.state.s68 = this.state.s26 & ~this.state.s68;
        this.state.s68 = this.state.s68 & ~this.state.s42;
        this.state.s68 = this.state.s124 | this.state.s68;
        this.state.s68 = this.state.s138 ^ this.state.s68;
        this.state.s138 = this.state.s26 & this.state.s50;
        this.state.s138 = this.state.s186 ^ this.state.s138;
        this.state.s138 = this.state.s42 & ~this.state.s138;
        // s71 holds s139 & ~s26 from just above. It is combined with the s42 & ~(s26 & s4) mask
        // and then cleared wherever s124 is set.
        this.state.s174 = this.state.s26 & this.state.s4;
        this.state.s174 = this.state.s42 & ~this.state.s174;
        this.state.s174 = this.state.s71 ^ this.state.s174;
        this.state.s174 = this.state.s174 & ~this.state.s124;
        this.state.s177 = this.state.s26 & ~this.state.s181;
        this.state.s177 = this.state.s4 ^ this.state.s177;
        // The method ends by folding s177 into s1 and then s1 into s74. After s74 was built from
        // the second s42 and the updated s124, this is the only write to it, and s1 had been reset
        // to s42 & ~s180.
        this.state.s1 = this.state.s177 ^ this.state.s1;
        this.state.s74 = this.state.s1 ^ this.state.s74;
    }
}
