/*
 * Evaluates a fixed network of AND, OR, XOR and NOT gates over the numbered words of a shared
 * CipherState. Some words are read as inputs, others are reused as temporaries, and results are
 * folded back by XOR into designated words. Only bitwise operators appear, so every bit position
 * of every word is computed independently of the others, and one call evaluates the circuit once
 * per bit lane. The constructor binds the state object, and transform runs the whole network in
 * one straight pass with no branches or loops. Many fields are overwritten and then reread later
 * in the same pass, so the statement order is part of the computation.
 */
package unnamed;

/**
 * Applies a fixed bitsliced boolean circuit to the words held in the shared
 * state. The byte arrays passed to {@link #transform} are not read.
 */
final class BitsliceRound2 implements BlockTransform {

  /**
   * Shared register file for the circuit. Every input, intermediate and result lives in its words
   * rather than in locals, so the results exist only here; nothing is written to the output array.
   */
  final CipherState state;
  /**
   * Only stores the reference; no word is read or initialised here. The state must already hold
   * the circuit's input words before transform runs, and any other holder of the same object sees
   * the words this class rewrites.
   */
  BitsliceRound2(CipherState state) {
    this.state = state;
  }
  /**
   * Runs the gate network once. Many words are both read and XOR-updated, as in w144 = w177 ^
   * w144, so the outcome depends on every word's value at entry, and a second call starts from
   * different values. No locking is done, so calls that share one CipherState must not overlap.
   */
  @Override
  public void transform(byte [] input, byte [] output) {
    // w1 is built in four gates as (((w26 & w66) ^ w139) | w42) & ~w124. The final & ~w124 clears
    // every lane where w124 is set, e.g. 1110 & ~0110 = 1000.
    state.w1 = state.w26 & state.w66;
    state.w1 = state.w139 ^ state.w1;
    state.w1 = state.w1 | state.w42;
    state.w1 = state.w1 & ~state.w124;
    // w177 is reused here and its incoming value is discarded. The fresh value is folded into w144
    // and then into w1, so w144 keeps its XOR with this term while w177 can be overwritten again
    // later.
    state.w177 = state.w26 & ~state.w4;
    state.w177 = state.w50 ^ state.w177;
    state.w144 = state.w177 ^ state.w144;
    state.w1 = state.w144 ^ state.w1;
    // Reads the incoming w181 before replacing it; w138 and then w174 receive the new value by
    // XOR. The shape temp = f(...); acc = temp ^ acc is how the circuit accumulates into a
    // persistent word while reusing the temporary's name.
    state.w181 = state.w26 & ~state.w181;
    state.w181 = state.w184 ^ state.w181;
    state.w138 = state.w181 ^ state.w138;
    state.w174 = state.w138 ^ state.w174;
    // w138 is overwritten only after it was folded into w174 above. Reversing that order would XOR
    // this new term into w174 instead.
    state.w138 = state.w26 & ~state.w4;
    state.w138 = state.w66 ^ state.w138;
    state.w100 = state.w138 ^ state.w100;
    state.w148 = state.w100 ^ state.w148;
    state.w100 = state.w26 & ~state.w50;
    state.w44 = state.w100 ^ state.w44;
    state.w64 = state.w44 ^ state.w64;
    // w139 is XOR-adjusted and copied into w168 before being ANDed with w42. After the AND, w139
    // keeps only the lanes where w42 is set, so the copy must come first.
    state.w139 = state.w26 & state.w139;
    state.w139 = state.w180 ^ state.w139;
    state.w168 = state.w139 ^ state.w168;
    state.w139 = state.w42 & state.w139;
    state.w139 = state.w71 ^ state.w139;
    // w186 becomes w42 & ~(w186 ^ w26): only lanes where w42 is 1 and w186 equals w26 survive. For
    // example, w42=1111, w186=1100 and w26=1010 give 1111 & ~0110 = 1001.
    state.w186 = state.w186 ^ state.w26;
    state.w186 = state.w42 & ~state.w186;
    state.w186 = state.w127 ^ state.w186;
    state.w186 = state.w124 | state.w186;
    state.w186 = state.w168 ^ state.w186;
    // Four chained XOR accumulations feed w5. Afterwards w5 holds its entry value XOR w82, w101,
    // w128 and w122 as they were on entry, and each intermediate word keeps its partial sum.
    state.w128 = state.w122 ^ state.w128;
    state.w101 = state.w128 ^ state.w101;
    state.w82 = state.w101 ^ state.w82;
    state.w5 = state.w82 ^ state.w5;
    // Derives helper terms from w5, w21 and w37. (w21 | w5) & ~w21 reduces to w5 & ~w21. With
    // w5=1100, w21=1010 and w37=0110, w82 is first 1110, then 1000, and finally 1100 ^ 1000 =
    // 0100.
    state.w82 = state.w21 | state.w5;
    state.w101 = state.w37 | state.w82;
    state.w128 = state.w82 & ~state.w21;
    state.w82 = state.w82 & ~state.w37;
    state.w82 = state.w5 ^ state.w82;
    // w122 is overwritten with w5 & w21 only now, after its incoming value was folded into w128
    // above; from here on it only holds derived terms.
    state.w122 = state.w5 & state.w21;
    state.w168 = state.w37 | state.w122;
    state.w168 = state.w128 ^ state.w168;
    state.w165 = state.w168 ^ state.w165;
    // w122 ^ (w37 | w122) simplifies to w37 & ~w122: the lanes where w37 is set but the AND term
    // is not.
    state.w128 = state.w37 | state.w122;
    state.w128 = state.w122 ^ state.w128;
    state.w127 = state.w122 & ~state.w37;
    state.w71 = state.w37 | state.w122;
    state.w71 = state.w29 & state.w71;
    // w122 ^ (w122 & ~w37) equals w122 & w37. The next row keeps the lanes of w29 where that
    // product is 0.
    state.w180 = state.w122 & ~state.w37;
    state.w180 = state.w122 ^ state.w180;
    state.w180 = state.w29 & ~state.w180;
    // w122 now becomes w154 & ~w5 and is the key term for the w33/w121 rows that follow. w49 is
    // XOR-updated with it and then ORed with w121, so lanes where w121 is 1 end as 1 regardless.
    state.w122 = state.w154 & ~state.w5;
    state.w49 = state.w122 ^ state.w49;
    state.w49 = state.w121 | state.w49;
    state.w44 = state.w33 & ~state.w122;
    state.w44 = state.w122 ^ state.w44;
    state.w44 = state.w44 & ~state.w121;
    // w33 & ~w122 is computed once into w44 and twice into w100 because each copy is modified in
    // place right after. Neither w33 nor w122 changes in between, so all copies start equal.
    state.w100 = state.w33 & ~state.w122;
    state.w100 = state.w5 ^ state.w100;
    state.w49 = state.w100 ^ state.w49;
    state.w100 = state.w33 & ~state.w122;
    // w138 = w5 | w122 spawns w66, w28 and w181. It is then replaced by (w33 & w138) ^ w122, which
    // is gated by ~w121 into w184.
    state.w138 = state.w5 | state.w122;
    state.w66 = state.w138 & ~state.w121;
    state.w28 = state.w138 ^ state.w28;
    state.w181 = state.w138 ^ state.w33;
    state.w138 = state.w33 & state.w138;
    state.w138 = state.w122 ^ state.w138;
    state.w184 = state.w138 & ~state.w121;
    // w144's earlier contents were already consumed into w1, so the name is reused. w177 here ends
    // as w51 | (w181 ^ (w121 | w144)) and is XOR-updated again before use.
    state.w144 = state.w33 & ~state.w5;
    state.w177 = state.w121 | state.w144;
    state.w177 = state.w181 ^ state.w177;
    state.w177 = state.w51 | state.w177;
    // w181 = w5 ^ w21 drives a family of terms. Each row takes w29 & ~y, XORs a partner and then
    // ANDs with w84 (or its complement operand), so lanes where w84 is 0 end as 0.
    state.w181 = state.w5 ^ state.w21;
    state.w52 = state.w181 & ~state.w37;
    state.w52 = state.w5 ^ state.w52;
    state.w166 = state.w29 & ~state.w181;
    state.w166 = state.w82 ^ state.w166;
    state.w166 = state.w84 & ~state.w166;
    state.w101 = state.w181 ^ state.w101;
    state.w101 = state.w29 & ~state.w101;
    state.w101 = state.w52 ^ state.w101;
    // w52 is recomputed as (w5 ^ w21) & ~w37 because its previous value was already folded into
    // w101. This time it is XORed with w21 instead of w5.
    state.w52 = state.w181 & ~state.w37;
    state.w52 = state.w21 ^ state.w52;
    state.w82 = state.w29 & ~state.w52;
    state.w82 = state.w5 ^ state.w82;
    state.w82 = state.w84 & state.w82;
    state.w82 = state.w165 ^ state.w82;
    state.w52 = state.w29 & ~state.w52;
    state.w52 = state.w128 ^ state.w52;
    state.w52 = state.w84 & ~state.w52;
    state.w128 = state.w29 & ~state.w181;
    state.w128 = state.w168 ^ state.w128;
    state.w128 = state.w84 & state.w128;
    state.w128 = state.w101 ^ state.w128;
    // w101 takes w121 | w128 before w128 is narrowed to w128 & w121. Swapping the two rows would
    // make the OR collapse to just w121.
    state.w101 = state.w121 | state.w128;
    state.w128 = state.w128 & state.w121;
    state.w127 = state.w181 ^ state.w127;
    state.w180 = state.w127 ^ state.w180;
    state.w166 = state.w180 ^ state.w166;
    state.w180 = state.w121 | state.w166;
    state.w180 = state.w82 ^ state.w180;
    // w108 accumulates, and w180 = w93 ^ w108 is taken right after so that it uses the updated
    // w108. Both w108 and w93 are read again by the w132 rows much further down.
    state.w108 = state.w180 ^ state.w108;
    state.w180 = state.w93 ^ state.w108;
    state.w166 = state.w121 & state.w166;
    state.w166 = state.w82 ^ state.w166;
    // w164 accumulates and then acts as a lane selector. w131 ^ (w164 & w119) leaves w131 where
    // w164 is 0 and w131 ^ w119 where it is 1, and the result is folded into w41.
    state.w164 = state.w166 ^ state.w164;
    state.w119 = state.w164 & state.w119;
    state.w119 = state.w131 ^ state.w119;
    state.w41 = state.w119 ^ state.w41;
    state.w119 = state.w164 ^ state.w38;
    // The incoming w6, w173, w58 and w172 are consumed before being overwritten. w6 and w58 are
    // turned into new terms and folded into w84 and w31, and only then reassigned to w38 & ~w164
    // and w38 & w164.
    state.w131 = state.w38 & state.w164;
    state.w6 = state.w164 & ~state.w6;
    state.w6 = state.w173 ^ state.w6;
    state.w84 = state.w6 ^ state.w84;
    state.w6 = state.w38 & ~state.w164;
    state.w173 = state.w38 & ~state.w164;
    state.w58 = state.w164 & ~state.w58;
    state.w58 = state.w172 ^ state.w58;
    state.w31 = state.w58 ^ state.w31;
    state.w58 = state.w38 & state.w164;
    // w83 ends as (w83 & ~w164) ^ w172 ^ w154, using the incoming w172 and w154. Both are
    // overwritten much later, so these rows must stay ahead of those writes.
    state.w83 = state.w83 & ~state.w164;
    state.w83 = state.w172 ^ state.w83;
    state.w83 = state.w83 ^ state.w154;
    // w71, earlier w29 & (w37 | w122), is combined with w127 and passed through w52 and w101 into
    // w34. The update to w34 therefore carries contributions from most of the preceding
    // w5/w21/w37/w29 rows.
    state.w71 = state.w127 ^ state.w71;
    state.w52 = state.w71 ^ state.w52;
    state.w101 = state.w52 ^ state.w101;
    state.w34 = state.w101 ^ state.w34;
    // With w34 as a mask, w148 becomes w68 where a lane of w34 is 0 and w68 ^ w148 where it is 1.
    // For example, w34=1100, w148=1010 and w68=0110 give w34 & w148 = 1000 and 0110 ^ 1000 = 1110.
    // The same select-by-AND shape produces the updates to w161, w7 and w47.
    state.w148 = state.w34 & state.w148;
    state.w148 = state.w68 ^ state.w148;
    state.w161 = state.w148 ^ state.w161;
    state.w174 = state.w34 & state.w174;
    state.w174 = state.w186 ^ state.w174;
    state.w7 = state.w174 ^ state.w7;
    state.w64 = state.w34 & ~state.w64;
    state.w64 = state.w74 ^ state.w64;
    state.w47 = state.w64 ^ state.w47;
    // The same product w47 & w31 is written into four words because each copy is later changed
    // differently: w186 by XOR with w39, w74 with w167, w174 with w100 and w64 with w155.
    state.w64 = state.w47 & state.w31;
    state.w74 = state.w47 & state.w31;
    state.w174 = state.w47 & state.w31;
    state.w186 = state.w47 & state.w31;
    // w139 is narrowed to w34 & ~w139, XORed with w1 and folded into w21. The name is then reused
    // for w84 | w21 with the updated w21, which the late w5/w21 rows XOR with w5 & w21.
    state.w139 = state.w34 & ~state.w139;
    state.w139 = state.w1 ^ state.w139;
    state.w21 = state.w139 ^ state.w21;
    state.w139 = state.w84 | state.w21;
    // w149 accumulates and then selects lanes for the following rows, each of the form w149 & y
    // (or & ~y) followed by XOR with a partner. w2 then either clears lanes (& ~w2, w2 &) or
    // forces them to 1 (| w2).
    state.w128 = state.w52 ^ state.w128;
    state.w149 = state.w128 ^ state.w149;
    state.w114 = state.w114 & state.w149;
    state.w114 = state.w171 ^ state.w114;
    state.w60 = state.w60 & state.w149;
    state.w60 = state.w97 ^ state.w60;
    // For example, w60 = 1110 and w2 = 0101 give w60 & ~w2 = 1010, so in lanes where w2 is 1 the
    // next XOR leaves just w114.
    state.w60 = state.w60 & ~state.w2;
    state.w60 = state.w114 ^ state.w60;
    state.w114 = state.w149 & ~state.w81;
    state.w114 = state.w175 ^ state.w114;
    state.w114 = state.w114 | state.w2;
    state.w175 = state.w149 & ~state.w142;
    state.w175 = state.w19 ^ state.w175;
    state.w175 = state.w175 | state.w2;
    state.w94 = state.w149 & ~state.w94;
    state.w94 = state.w142 ^ state.w94;
    state.w94 = state.w2 & state.w94;
    state.w56 = state.w56 & state.w149;
    state.w56 = state.w40 ^ state.w56;
    // w171 was read as an input by the w114 rows above before it is overwritten here with w81 ^
    // (w149 | w171). The result is XORed into both w114 and w94.
    state.w171 = state.w149 | state.w171;
    state.w171 = state.w81 ^ state.w171;
    state.w114 = state.w171 ^ state.w114;
    state.w94 = state.w171 ^ state.w94;
    state.w102 = state.w102 ^ state.w149;
    state.w175 = state.w102 ^ state.w175;
    state.w167 = state.w149 & state.w167;
    state.w167 = state.w97 ^ state.w167;
    state.w167 = state.w167 | state.w2;
    state.w167 = state.w56 ^ state.w167;
    state.w56 = state.w19 & ~state.w149;
    state.w56 = state.w2 | state.w56;
    state.w97 = state.w149 & ~state.w97;
    state.w97 = state.w95 ^ state.w97;
    state.w56 = state.w97 ^ state.w56;
    state.w97 = state.w149 & ~state.w24;
    state.w97 = state.w72 ^ state.w97;
    state.w97 = state.w97 & ~state.w2;
    state.w19 = state.w19 ^ state.w149;
    state.w97 = state.w19 ^ state.w97;
    // Several inputs (w19, w95, w24, w72, w158, w185) are read in this w149 section before the
    // rows below reuse those names, so this section must stay ahead of those reassignments.
    state.w136 = state.w149 & ~state.w136;
    state.w136 = state.w158 ^ state.w136;
    state.w136 = state.w2 | state.w136;
    state.w183 = state.w149 & state.w183;
    state.w183 = state.w185 ^ state.w183;
    state.w136 = state.w183 ^ state.w136;
    // w5 and w154 are unchanged since the top, so w122 still equals w154 & ~w5. w183 and w185 both
    // start as w33 & ~w5, and w158 = w154 | w5 feeds three copies of w33 & ~w158 (w19, w72, w122)
    // that are each adjusted differently.
    state.w183 = state.w33 & ~state.w5;
    state.w185 = state.w33 & ~state.w5;
    state.w185 = state.w122 ^ state.w185;
    state.w185 = state.w185 & ~state.w121;
    state.w158 = state.w154 | state.w5;
    state.w19 = state.w33 & ~state.w158;
    state.w72 = state.w33 & ~state.w158;
    state.w72 = state.w122 ^ state.w72;
    state.w122 = state.w33 & ~state.w158;
    state.w122 = state.w158 ^ state.w122;
    // w158 and w95 split the w154/w5 pair into w154 & w5 and w5 & ~w154. w95 then drives the gated
    // rows into w185, w49, w91 and w66, with w51 forcing lanes to 1 in each.
    state.w158 = state.w154 & state.w5;
    state.w95 = state.w5 & ~state.w154;
    state.w185 = state.w95 ^ state.w185;
    state.w185 = state.w51 | state.w185;
    state.w185 = state.w49 ^ state.w185;
    state.w49 = state.w33 & ~state.w95;
    state.w49 = state.w95 ^ state.w49;
    state.w49 = state.w121 & ~state.w49;
    state.w49 = state.w144 ^ state.w49;
    state.w49 = state.w51 | state.w49;
    // w5 & ~w95 reduces to w5 & w154, since w95 is w5 & ~w154. For example, w5=1100 and w154=1010
    // give w95=0100 and w144=1000.
    state.w144 = state.w5 & ~state.w95;
    state.w102 = state.w121 | state.w144;
    state.w91 = state.w144 ^ state.w91;
    state.w177 = state.w91 ^ state.w177;
    state.w91 = state.w33 & state.w95;
    state.w91 = state.w95 ^ state.w91;
    state.w171 = state.w91 & state.w121;
    state.w171 = state.w144 ^ state.w171;
    state.w171 = state.w51 | state.w171;
    state.w66 = state.w91 ^ state.w66;
    state.w66 = state.w51 | state.w66;
    state.w144 = state.w121 | state.w91;
    state.w144 = state.w138 ^ state.w144;
    state.w171 = state.w144 ^ state.w171;
    state.w102 = state.w91 ^ state.w102;
    state.w102 = state.w102 & ~state.w51;
    // w91 = w154 ^ w5 keeps this value until the last statement of the method. It is reread by the
    // later w19, w183, w44 and w166 rows and by the final w91 update.
    state.w91 = state.w154 ^ state.w5;
    state.w100 = state.w91 ^ state.w100;
    state.w100 = state.w100 & ~state.w121;
    state.w100 = state.w122 ^ state.w100;
    state.w102 = state.w100 ^ state.w102;
    // w123 gates the combined w100/w102 term with & ~. Then w171 is XORed in, and the result
    // accumulates into w135, which, with w26, w10, w34 and w105, drives the next section.
    state.w102 = state.w123 & ~state.w102;
    state.w102 = state.w171 ^ state.w102;
    state.w135 = state.w102 ^ state.w135;
    // Nearly every row here combines w26, w135 and w10 through one AND or AND-NOT and then gates
    // by w34 and w105. In this section w105 is applied only by OR or & ~, so its set lanes are
    // forced to 1 or cleared before the final XOR.
    state.w102 = state.w26 & state.w135;
    state.w102 = state.w102 & ~state.w34;
    state.w102 = state.w105 | state.w102;
    state.w171 = state.w10 ^ state.w135;
    state.w100 = state.w26 & state.w171;
    state.w122 = state.w171 ^ state.w26;
    // w144 = w10 & ~w135 and w171 = w10 ^ w135 are helper terms reused below. w144 is replaced by
    // w114 ^ w26 only after its last use in this group.
    state.w144 = state.w10 & ~state.w135;
    state.w138 = state.w26 & state.w144;
    state.w138 = state.w10 ^ state.w138;
    state.w81 = state.w138 | state.w34;
    state.w81 = state.w10 ^ state.w81;
    state.w81 = state.w105 | state.w81;
    state.w142 = state.w26 & state.w144;
    state.w128 = state.w34 & ~state.w142;
    state.w128 = state.w10 ^ state.w128;
    state.w52 = state.w34 & ~state.w142;
    state.w52 = state.w171 ^ state.w52;
    state.w142 = state.w34 & state.w142;
    state.w142 = state.w26 ^ state.w142;
    state.w142 = state.w142 & ~state.w105;
    state.w142 = state.w52 ^ state.w142;
    state.w52 = state.w26 & ~state.w144;
    state.w52 = state.w135 ^ state.w52;
    // w135 ^ (w26 & ~w135) simplifies to w135 | w26. w148 takes this value before w1 is narrowed
    // to w1 & ~w34.
    state.w1 = state.w26 & ~state.w135;
    state.w1 = state.w135 ^ state.w1;
    state.w148 = state.w1 & ~state.w34;
    state.w148 = state.w26 ^ state.w148;
    state.w148 = state.w105 | state.w148;
    state.w1 = state.w1 & ~state.w34;
    state.w175 = state.w135 & ~state.w175;
    state.w175 = state.w94 ^ state.w175;
    state.w37 = state.w175 ^ state.w37;
    // From the updated w37 and w7, the next rows form all two-input combinations. With w7=1100 and
    // w37=1010 they give w175=0110, w94=1000, w68=w101=0010, w71=1110 and w127=w172=0100.
    state.w175 = state.w7 ^ state.w37;
    state.w94 = state.w7 & state.w37;
    state.w68 = state.w37 & ~state.w94;
    state.w101 = state.w37 & ~state.w7;
    state.w71 = state.w7 | state.w37;
    state.w127 = state.w71 & ~state.w37;
    state.w172 = state.w7 & ~state.w37;
    // w167 is first a selected term folded into w89. It is then reused for w34 & (w144 ^ (w26 &
    // w135 & w10)), where w144 is still w10 & ~w135.
    state.w167 = state.w135 & ~state.w167;
    state.w167 = state.w114 ^ state.w167;
    state.w89 = state.w167 ^ state.w89;
    state.w167 = state.w135 & state.w10;
    state.w167 = state.w26 & state.w167;
    state.w167 = state.w144 ^ state.w167;
    state.w167 = state.w34 & state.w167;
    state.w114 = state.w10 | state.w135;
    state.w166 = state.w26 & ~state.w114;
    state.w166 = state.w144 ^ state.w166;
    state.w166 = state.w166 & ~state.w34;
    state.w144 = state.w114 ^ state.w26;
    state.w167 = state.w144 ^ state.w167;
    state.w81 = state.w167 ^ state.w81;
    state.w100 = state.w114 ^ state.w100;
    state.w100 = state.w100 | state.w34;
    state.w100 = state.w138 ^ state.w100;
    // The w60 chain feeds w67. w60 is then reused for w34 & ~(w26 & ~w135), which is completed
    // only further down once the w97 terms are ready.
    state.w60 = state.w135 & ~state.w60;
    state.w60 = state.w136 ^ state.w60;
    state.w67 = state.w60 ^ state.w67;
    state.w60 = state.w26 & ~state.w135;
    state.w60 = state.w34 & ~state.w60;
    state.w136 = state.w26 & state.w135;
    state.w136 = state.w171 ^ state.w136;
    state.w136 = state.w136 | state.w34;
    state.w136 = state.w10 ^ state.w136;
    state.w136 = state.w136 & ~state.w105;
    state.w136 = state.w100 ^ state.w136;
    // w2 & ~w136 zeroes the lanes where w2 is 0 before w81 is XORed in, so in those lanes w134
    // receives just w81.
    state.w136 = state.w2 & ~state.w136;
    state.w136 = state.w81 ^ state.w136;
    state.w134 = state.w136 ^ state.w134;
    state.w97 = state.w135 & ~state.w97;
    state.w97 = state.w56 ^ state.w97;
    state.w15 = state.w97 ^ state.w15;
    // w97 is reset to w135 & ~w10 only after its previous value was folded into w15. w135 & ~w97
    // on the next row then equals w135 & w10.
    state.w97 = state.w135 & ~state.w10;
    state.w56 = state.w135 & ~state.w97;
    state.w56 = state.w34 & ~state.w56;
    state.w56 = state.w105 | state.w56;
    state.w56 = state.w128 ^ state.w56;
    state.w56 = state.w2 & ~state.w56;
    state.w1 = state.w97 ^ state.w1;
    state.w1 = state.w105 | state.w1;
    state.w1 = state.w166 ^ state.w1;
    state.w1 = state.w2 & state.w1;
    state.w1 = state.w142 ^ state.w1;
    state.w39 = state.w1 ^ state.w39;
    // w39 has just been updated. The following rows derive products of w39, w31, w47 and w7 and
    // gate them by w89, which chooses between each pair of alternatives.
    state.w1 = state.w39 & state.w31;
    state.w142 = state.w47 & state.w1;
    state.w142 = state.w39 ^ state.w142;
    state.w142 = state.w89 & ~state.w142;
    state.w166 = state.w47 & state.w1;
    state.w128 = state.w47 & ~state.w39;
    state.w128 = state.w31 ^ state.w128;
    state.w128 = state.w128 | state.w89;
    state.w136 = state.w39 & state.w7;
    state.w81 = state.w7 & ~state.w136;
    state.w186 = state.w39 ^ state.w186;
    state.w100 = state.w47 & ~state.w39;
    state.w171 = state.w39 & ~state.w7;
    // w167 = w31 ^ w39 is shared by several products with w47. w181 and w168 both start as w47 &
    // w167, and w82 and w165 as w47 & ~w167, before each is adjusted.
    state.w167 = state.w31 ^ state.w39;
    state.w144 = state.w47 & ~state.w167;
    state.w144 = state.w31 ^ state.w144;
    state.w144 = state.w89 & state.w144;
    state.w144 = state.w39 ^ state.w144;
    state.w82 = state.w47 & ~state.w167;
    state.w82 = state.w1 ^ state.w82;
    state.w82 = state.w82 & ~state.w89;
    state.w181 = state.w47 & state.w167;
    state.w168 = state.w47 & state.w167;
    state.w74 = state.w167 ^ state.w74;
    state.w74 = state.w74 & ~state.w89;
    state.w165 = state.w47 & ~state.w167;
    state.w176 = state.w39 & state.w15;
    state.w182 = state.w31 | state.w39;
    state.w100 = state.w182 ^ state.w100;
    state.w111 = state.w100 | state.w89;
    state.w111 = state.w168 ^ state.w111;
    state.w142 = state.w100 ^ state.w142;
    state.w182 = state.w47 & ~state.w182;
    state.w182 = state.w1 ^ state.w182;
    state.w74 = state.w182 ^ state.w74;
    state.w182 = state.w89 & state.w182;
    // w1 is reused as w7 & ~w39; its previous value, w39 & w31, was consumed by the rows above.
    state.w1 = state.w7 & ~state.w39;
    // w100 takes three meanings in turn: w31 & ~w39, then w31 | w39 after ORing w39 back in, and
    // later (w39 | w7) & ~w7. Each version is consumed before the next assignment.
    state.w100 = state.w31 & ~state.w39;
    state.w181 = state.w100 ^ state.w181;
    state.w128 = state.w181 ^ state.w128;
    state.w181 = state.w100 | state.w89;
    state.w178 = state.w47 & ~state.w100;
    state.w174 = state.w100 ^ state.w174;
    state.w99 = state.w174 & ~state.w89;
    state.w99 = state.w186 ^ state.w99;
    state.w174 = state.w174 & ~state.w89;
    state.w174 = state.w31 ^ state.w174;
    state.w100 = state.w100 | state.w39;
    state.w163 = state.w47 & state.w100;
    state.w163 = state.w163 & ~state.w89;
    state.w165 = state.w100 ^ state.w165;
    state.w165 = state.w89 & state.w165;
    state.w165 = state.w168 ^ state.w165;
    state.w168 = state.w47 & state.w100;
    state.w168 = state.w100 ^ state.w168;
    state.w168 = state.w168 & ~state.w89;
    state.w168 = state.w186 ^ state.w168;
    // (w39 | w7) & ~w7 equals w39 & ~w7, so w113 becomes w15 | (w39 & ~w7).
    state.w186 = state.w39 | state.w7;
    state.w100 = state.w186 & ~state.w7;
    state.w113 = state.w15 | state.w100;
    state.w155 = state.w39 & ~state.w31;
    state.w166 = state.w155 ^ state.w166;
    state.w182 = state.w166 ^ state.w182;
    state.w166 = state.w166 & ~state.w89;
    state.w166 = state.w39 ^ state.w166;
    state.w178 = state.w155 ^ state.w178;
    state.w181 = state.w178 ^ state.w181;
    state.w178 = state.w47 & state.w155;
    state.w178 = state.w167 ^ state.w178;
    state.w163 = state.w178 ^ state.w163;
    state.w64 = state.w155 ^ state.w64;
    // w178 takes w155 ^ (w64 & ~w89) before w64 itself is narrowed by ~w89 and XORed with w47.
    state.w178 = state.w64 & ~state.w89;
    state.w178 = state.w155 ^ state.w178;
    state.w64 = state.w64 & ~state.w89;
    state.w64 = state.w47 ^ state.w64;
    state.w155 = state.w39 ^ state.w7;
    // Returns to the w26/w135/w34 group, where w97 still holds w135 & ~w10. w60, w56, w148 and
    // w102 are completed here: w56 ends XORed with w33, and w148 is folded into w45.
    state.w167 = state.w26 & state.w97;
    state.w60 = state.w167 ^ state.w60;
    state.w60 = state.w60 & ~state.w105;
    state.w167 = state.w34 & ~state.w97;
    state.w167 = state.w122 ^ state.w167;
    state.w60 = state.w167 ^ state.w60;
    state.w56 = state.w60 ^ state.w56;
    state.w56 = state.w56 ^ state.w33;
    state.w97 = state.w26 & ~state.w97;
    state.w97 = state.w114 ^ state.w97;
    state.w114 = state.w34 & ~state.w97;
    state.w114 = state.w52 ^ state.w114;
    state.w148 = state.w114 ^ state.w148;
    state.w148 = state.w2 & ~state.w148;
    state.w97 = state.w34 & state.w97;
    state.w97 = state.w138 ^ state.w97;
    state.w102 = state.w97 ^ state.w102;
    state.w148 = state.w102 ^ state.w148;
    state.w45 = state.w148 ^ state.w45;
    // w148 and w102 both become w7 & w45 using the updated w45. w127, still w7 & ~w37, is read
    // once more before being replaced by w45 & ~w127.
    state.w148 = state.w7 & state.w45;
    state.w102 = state.w7 & state.w45;
    state.w127 = state.w45 & ~state.w127;
    // Reuses w91 = w154 ^ w5 to finish w184, w44 and w49. w44 is gated by w51 and w123 and folded
    // into w20.
    state.w19 = state.w91 ^ state.w19;
    state.w184 = state.w19 ^ state.w184;
    state.w183 = state.w91 ^ state.w183;
    state.w44 = state.w183 ^ state.w44;
    state.w49 = state.w44 ^ state.w49;
    state.w44 = state.w33 & ~state.w91;
    state.w44 = state.w154 ^ state.w44;
    state.w44 = state.w44 & ~state.w51;
    state.w44 = state.w72 ^ state.w44;
    state.w44 = state.w123 & ~state.w44;
    state.w44 = state.w49 ^ state.w44;
    state.w20 = state.w44 ^ state.w20;
    // (w4 | w20) & ~w4 reduces to w20 & ~w4. With w4=1100 and w20=1010 the OR is 1110, and
    // clearing w4's lanes leaves 0010. That value is then ORed with w36 into four words, each
    // adjusted differently.
    state.w44 = state.w4 | state.w20;
    state.w44 = state.w44 & ~state.w4;
    state.w49 = state.w36 | state.w44;
    state.w49 = state.w4 ^ state.w49;
    state.w72 = state.w36 | state.w44;
    state.w154 = state.w36 | state.w44;
    state.w183 = state.w36 | state.w44;
    state.w19 = state.w4 & ~state.w20;
    state.w19 = state.w19 & ~state.w36;
    state.w19 = state.w44 ^ state.w19;
    state.w19 = state.w140 & ~state.w19;
    // w44 is redefined several times in this block, first as w20 & w4 and then as w20 & ~w4. Each
    // version is read only by the rows before the next assignment, so the order fixes which
    // version every row sees.
    state.w44 = state.w20 & state.w4;
    state.w97 = state.w4 & ~state.w44;
    state.w138 = state.w36 | state.w97;
    state.w138 = state.w44 ^ state.w138;
    state.w44 = state.w20 & ~state.w4;
    state.w72 = state.w44 ^ state.w72;
    state.w72 = state.w140 & ~state.w72;
    state.w114 = state.w44 & ~state.w36;
    state.w114 = state.w140 & ~state.w114;
    state.w44 = state.w44 & ~state.w36;
    state.w44 = state.w97 ^ state.w44;
    state.w72 = state.w44 ^ state.w72;
    state.w114 = state.w44 ^ state.w114;
    state.w44 = state.w140 & state.w20;
    state.w97 = state.w20 ^ state.w4;
    state.w154 = state.w97 ^ state.w154;
    state.w44 = state.w154 ^ state.w44;
    state.w154 = state.w140 & state.w97;
    state.w154 = state.w49 ^ state.w154;
    state.w154 = state.w154 & state.w12;
    state.w49 = state.w36 | state.w97;
    state.w49 = state.w20 ^ state.w49;
    state.w19 = state.w49 ^ state.w19;
    state.w154 = state.w19 ^ state.w154;
    // w154 is split by w124 into w124 & ~w154 (into w19) and w154 & ~w124. Both use w124's
    // incoming value, which is overwritten only much later.
    state.w19 = state.w124 & ~state.w154;
    state.w154 = state.w154 & ~state.w124;
    state.w49 = state.w36 | state.w97;
    state.w49 = state.w4 ^ state.w49;
    state.w52 = state.w140 & ~state.w49;
    state.w52 = state.w183 ^ state.w52;
    state.w52 = state.w12 & state.w52;
    state.w52 = state.w72 ^ state.w52;
    state.w19 = state.w52 ^ state.w19;
    // w63 accumulates and then selects between pairs prepared in the w39/w31/w47/w89 rows. Each
    // row is w63 & x (or & ~x) followed by XOR with its partner, giving the partner where w63 is
    // 0.
    state.w63 = state.w19 ^ state.w63;
    state.w178 = state.w63 & state.w178;
    state.w178 = state.w166 ^ state.w178;
    state.w142 = state.w63 & state.w142;
    state.w142 = state.w181 ^ state.w142;
    state.w99 = state.w63 & ~state.w99;
    state.w99 = state.w168 ^ state.w99;
    state.w174 = state.w63 & ~state.w174;
    state.w174 = state.w163 ^ state.w174;
    state.w82 = state.w63 & ~state.w82;
    state.w82 = state.w74 ^ state.w82;
    state.w111 = state.w63 & state.w111;
    state.w111 = state.w165 ^ state.w111;
    state.w182 = state.w63 & ~state.w182;
    state.w182 = state.w128 ^ state.w182;
    state.w64 = state.w63 & state.w64;
    state.w64 = state.w144 ^ state.w64;
    state.w154 = state.w52 ^ state.w154;
    // w53 accumulates here and later gates the w29/w45 rows near the end.
    state.w53 = state.w154 ^ state.w53;
    state.w49 = state.w140 & ~state.w49;
    state.w49 = state.w4 ^ state.w49;
    state.w49 = state.w12 & ~state.w49;
    state.w49 = state.w44 ^ state.w49;
    state.w97 = state.w140 & state.w97;
    state.w97 = state.w138 ^ state.w97;
    state.w97 = state.w12 & state.w97;
    state.w97 = state.w114 ^ state.w97;
    // w97 is used twice with w124: first as w124 & ~w97 into w114 and w11, then narrowed to w97 &
    // ~w124 and XORed with w49 and w123. Both halves therefore see the same w97.
    state.w114 = state.w124 & ~state.w97;
    state.w114 = state.w49 ^ state.w114;
    state.w11 = state.w114 ^ state.w11;
    // (w11 & ~w41) ^ w41 equals w11 | w41, and (w11 & w41) ^ w41 equals w41 & ~w11. For example,
    // w11=1100 and w41=1010 give 1110 and 0010.
    state.w114 = state.w11 & ~state.w41;
    state.w114 = state.w41 ^ state.w114;
    state.w138 = state.w11 & state.w41;
    state.w44 = state.w11 & state.w41;
    state.w44 = state.w41 ^ state.w44;
    state.w154 = state.w44 & ~state.w134;
    state.w154 = state.w138 ^ state.w154;
    state.w44 = state.w44 & ~state.w134;
    state.w138 = state.w11 & ~state.w41;
    state.w97 = state.w97 & ~state.w124;
    state.w97 = state.w49 ^ state.w97;
    state.w97 = state.w97 ^ state.w123;
    // Forms the pair combinations of w97 and w83. (w97 & ~w83) | w83 reduces to w97 | w83, and w83
    // & ~(w83 & ~w97) reduces to w83 & w97.
    state.w49 = state.w97 & ~state.w83;
    state.w52 = state.w49 | state.w83;
    state.w144 = state.w97 | state.w83;
    state.w128 = state.w67 | state.w144;
    state.w165 = state.w67 | state.w144;
    state.w74 = state.w97 ^ state.w83;
    state.w163 = state.w83 & state.w97;
    state.w168 = state.w83 & ~state.w97;
    state.w165 = state.w168 ^ state.w165;
    state.w181 = state.w83 & ~state.w168;
    state.w166 = state.w33 & state.w91;
    state.w166 = state.w158 ^ state.w166;
    state.w125 = state.w166 ^ state.w125;
    state.w125 = state.w125 & ~state.w51;
    state.w125 = state.w184 ^ state.w125;
    state.w125 = state.w123 & state.w125;
    state.w125 = state.w185 ^ state.w125;
    // w132 accumulates, and w125 = w0 ^ w132 is taken before w0 is overwritten further down. The
    // following rows gate w48, w104, w156, w14 and w141 by w132 and then OR them with w30 or w38.
    state.w132 = state.w125 ^ state.w132;
    state.w125 = state.w0 ^ state.w132;
    state.w185 = state.w36 | state.w132;
    state.w184 = state.w132 & ~state.w48;
    state.w184 = state.w141 ^ state.w184;
    state.w184 = state.w30 | state.w184;
    state.w166 = state.w104 & ~state.w132;
    state.w166 = state.w187 ^ state.w166;
    state.w166 = state.w30 | state.w166;
    state.w156 = state.w132 & ~state.w156;
    state.w156 = state.w3 ^ state.w156;
    state.w184 = state.w156 ^ state.w184;
    state.w156 = state.w132 & state.w14;
    state.w156 = state.w18 ^ state.w156;
    state.w156 = state.w30 | state.w156;
    state.w156 = state.w125 ^ state.w156;
    state.w141 = state.w132 & ~state.w141;
    state.w141 = state.w48 ^ state.w141;
    state.w141 = state.w30 | state.w141;
    state.w48 = state.w132 & state.w104;
    state.w48 = state.w104 ^ state.w48;
    state.w125 = state.w48 & ~state.w30;
    state.w125 = state.w48 ^ state.w125;
    state.w125 = state.w125 | state.w38;
    state.w48 = state.w132 & ~state.w93;
    state.w18 = state.w108 & state.w48;
    state.w3 = state.w48 ^ state.w108;
    state.w3 = state.w3 & state.w36;
    state.w3 = state.w3 & ~state.w187;
    state.w158 = state.w48 & state.w36;
    state.w162 = state.w132 & ~state.w162;
    state.w162 = state.w137 ^ state.w162;
    state.w17 = state.w162 ^ state.w17;
    state.w125 = state.w17 ^ state.w125;
    // w112 accumulates. The next rows build the w11/w41/w112 combinations and gate them by w134.
    state.w112 = state.w125 ^ state.w112;
    state.w125 = state.w41 ^ state.w112;
    state.w17 = state.w125 ^ state.w11;
    state.w17 = state.w17 | state.w134;
    state.w162 = state.w11 & ~state.w125;
    state.w137 = state.w11 & ~state.w125;
    state.w137 = state.w125 ^ state.w137;
    state.w137 = state.w137 | state.w134;
    state.w19 = state.w112 & ~state.w41;
    state.w138 = state.w19 ^ state.w138;
    state.w138 = state.w134 & state.w138;
    state.w138 = state.w114 ^ state.w138;
    state.w72 = state.w112 & ~state.w19;
    state.w72 = state.w11 & ~state.w72;
    state.w72 = state.w19 ^ state.w72;
    state.w72 = state.w72 | state.w134;
    state.w183 = state.w11 & state.w19;
    state.w183 = state.w183 & ~state.w134;
    state.w60 = state.w19 & ~state.w134;
    state.w60 = state.w11 ^ state.w60;
    state.w167 = state.w19 ^ state.w11;
    state.w122 = state.w167 | state.w134;
    state.w122 = state.w114 ^ state.w122;
    state.w114 = state.w11 & ~state.w19;
    state.w114 = state.w125 ^ state.w114;
    state.w125 = state.w114 | state.w134;
    // w125 = w114 | w134 must be computed before w114 is replaced by w114 ^ w134, since both rows
    // read the same w114.
    state.w114 = state.w114 ^ state.w134;
    state.w8 = state.w41 & ~state.w112;
    state.w162 = state.w8 ^ state.w162;
    state.w44 = state.w162 ^ state.w44;
    state.w162 = state.w112 | state.w8;
    state.w85 = state.w11 & state.w162;
    state.w85 = state.w8 ^ state.w85;
    state.w179 = state.w134 & state.w162;
    state.w179 = state.w167 ^ state.w179;
    state.w167 = state.w11 & state.w162;
    state.w167 = state.w19 ^ state.w167;
    state.w167 = state.w167 ^ state.w134;
    state.w160 = state.w11 & state.w162;
    state.w160 = state.w112 ^ state.w160;
    state.w160 = state.w160 | state.w134;
    // w8 takes several values here. w11 & w112 is computed twice because the first copy is
    // consumed by w72 before w8 is rebuilt with w19.
    state.w8 = state.w11 & state.w8;
    state.w8 = state.w19 ^ state.w8;
    state.w160 = state.w8 ^ state.w160;
    state.w8 = state.w11 & state.w112;
    state.w72 = state.w8 ^ state.w72;
    state.w8 = state.w11 & state.w112;
    state.w19 = state.w41 & state.w112;
    state.w8 = state.w19 ^ state.w8;
    state.w137 = state.w8 ^ state.w137;
    state.w19 = state.w19 ^ state.w11;
    state.w125 = state.w19 ^ state.w125;
    state.w19 = state.w112 | state.w41;
    state.w19 = state.w11 & ~state.w19;
    state.w19 = state.w162 ^ state.w19;
    state.w19 = state.w19 & ~state.w134;
    state.w19 = state.w85 ^ state.w19;
    state.w96 = state.w132 & ~state.w96;
    state.w96 = state.w98 ^ state.w96;
    state.w96 = state.w96 & ~state.w30;
    // w98 becomes w93 ^ w132 only after its incoming value was consumed in the w96 rows above.
    state.w98 = state.w93 ^ state.w132;
    state.w158 = state.w98 ^ state.w158;
    state.w158 = state.w187 | state.w158;
    state.w85 = state.w108 & state.w132;
    state.w162 = state.w93 & state.w132;
    state.w85 = state.w162 ^ state.w85;
    state.w85 = state.w36 | state.w85;
    state.w8 = state.w108 & ~state.w162;
    state.w8 = state.w162 ^ state.w8;
    state.w8 = state.w8 & ~state.w187;
    state.w153 = state.w108 & ~state.w162;
    state.w153 = state.w48 ^ state.w153;
    state.w153 = state.w153 & ~state.w36;
    state.w133 = state.w108 & ~state.w162;
    state.w133 = state.w132 ^ state.w133;
    state.w153 = state.w133 ^ state.w153;
    state.w3 = state.w153 ^ state.w3;
    state.w3 = state.w140 | state.w3;
    state.w153 = state.w108 & state.w162;
    state.w153 = state.w48 ^ state.w153;
    state.w153 = state.w153 & ~state.w36;
    state.w133 = state.w132 & ~state.w162;
    state.w133 = state.w108 & ~state.w133;
    state.w150 = state.w108 & state.w162;
    state.w150 = state.w36 | state.w150;
    state.w150 = state.w98 ^ state.w150;
    state.w8 = state.w150 ^ state.w8;
    state.w3 = state.w8 ^ state.w3;
    // w117 accumulates and then selects among the w97/w83/w168/w67 terms. w168, w3, w98, w163 and
    // w125 are each set several times, and every new value is taken only after the previous one
    // reached its destination.
    state.w117 = state.w3 ^ state.w117;
    state.w52 = state.w117 & state.w52;
    state.w52 = state.w168 ^ state.w52;
    state.w52 = state.w67 | state.w52;
    // (w117 & ~w168) ^ w168 equals w117 | w168, and w8 then becomes w67 | that value.
    state.w3 = state.w117 & ~state.w168;
    state.w3 = state.w168 ^ state.w3;
    state.w8 = state.w67 | state.w3;
    state.w150 = state.w117 & ~state.w168;
    state.w98 = state.w117 & state.w168;
    state.w98 = state.w83 ^ state.w98;
    state.w72 = state.w117 & state.w72;
    state.w72 = state.w125 ^ state.w72;
    state.w125 = state.w117 & state.w97;
    state.w125 = state.w74 ^ state.w125;
    state.w146 = state.w67 | state.w125;
    state.w126 = state.w67 | state.w125;
    state.w65 = state.w117 & state.w74;
    state.w128 = state.w65 ^ state.w128;
    state.w65 = state.w117 & state.w49;
    state.w143 = state.w117 & state.w97;
    state.w143 = state.w143 & ~state.w67;
    state.w143 = state.w98 ^ state.w143;
    state.w17 = state.w117 & ~state.w17;
    state.w17 = state.w60 ^ state.w17;
    state.w17 = state.w161 & state.w17;
    state.w49 = state.w49 ^ state.w117;
    state.w49 = state.w67 | state.w49;
    state.w49 = state.w3 ^ state.w49;
    state.w3 = state.w117 & state.w168;
    state.w3 = state.w168 ^ state.w3;
    state.w3 = state.w3 & ~state.w67;
    state.w60 = state.w67 & ~state.w117;
    state.w168 = state.w117 & state.w168;
    state.w168 = state.w97 ^ state.w168;
    state.w168 = state.w67 | state.w168;
    state.w98 = state.w117 & ~state.w97;
    state.w98 = state.w83 ^ state.w98;
    state.w90 = state.w98 & state.w67;
    state.w90 = state.w125 ^ state.w90;
    state.w126 = state.w98 ^ state.w126;
    state.w163 = state.w117 & state.w163;
    state.w163 = state.w144 ^ state.w163;
    state.w146 = state.w163 ^ state.w146;
    state.w163 = state.w117 & ~state.w83;
    state.w163 = state.w97 ^ state.w163;
    state.w168 = state.w163 ^ state.w168;
    state.w160 = state.w117 & ~state.w160;
    state.w160 = state.w19 ^ state.w160;
    state.w163 = state.w117 & ~state.w97;
    state.w163 = state.w144 ^ state.w163;
    state.w183 = state.w117 & ~state.w183;
    state.w183 = state.w114 ^ state.w183;
    state.w17 = state.w183 ^ state.w17;
    state.w14 = state.w17 ^ state.w14;
    state.w17 = state.w117 & ~state.w74;
    state.w17 = state.w181 ^ state.w17;
    state.w17 = state.w67 | state.w17;
    state.w17 = state.w163 ^ state.w17;
    state.w163 = state.w117 & state.w97;
    state.w163 = state.w97 ^ state.w163;
    state.w8 = state.w163 ^ state.w8;
    state.w167 = state.w167 | state.w117;
    state.w167 = state.w19 ^ state.w167;
    state.w137 = state.w117 & ~state.w137;
    state.w137 = state.w138 ^ state.w137;
    state.w137 = state.w137 & state.w161;
    state.w137 = state.w72 ^ state.w137;
    state.w105 = state.w137 ^ state.w105;
    state.w44 = state.w117 & state.w44;
    state.w44 = state.w154 ^ state.w44;
    state.w44 = state.w161 & ~state.w44;
    state.w44 = state.w160 ^ state.w44;
    state.w44 = state.w44 ^ state.w76;
    // w44 is XORed with w76, and its complement is stored in w160, so both polarities are
    // available. The same pattern gives w167 = ~w122, w174 = ~w124, w82 = ~w64 and w178 = ~w86
    // below.
    state.w160 = ~state.w44;
    state.w122 = state.w117 & ~state.w122;
    state.w122 = state.w179 ^ state.w122;
    state.w122 = state.w161 & ~state.w122;
    state.w122 = state.w167 ^ state.w122;
    // Reads w36's incoming value. w36 is rebuilt and folded into w115 only further down, so this
    // row must stay ahead of that.
    state.w122 = state.w122 ^ state.w36;
    state.w167 = ~state.w122;
    state.w74 = state.w74 ^ state.w117;
    state.w52 = state.w74 ^ state.w52;
    state.w147 = state.w132 & state.w147;
    state.w147 = state.w187 ^ state.w147;
    state.w141 = state.w147 ^ state.w141;
    state.w141 = state.w38 | state.w141;
    state.w147 = state.w108 & state.w132;
    state.w147 = state.w132 ^ state.w147;
    state.w147 = state.w147 & ~state.w36;
    state.w147 = state.w93 ^ state.w147;
    state.w147 = state.w187 | state.w147;
    state.w74 = state.w108 & ~state.w132;
    state.w74 = state.w74 & ~state.w36;
    // w0 is overwritten only here, after w125 = w0 ^ w132 captured its incoming value. The new w0
    // feeds w166 and w141 into the w51 accumulation.
    state.w0 = state.w132 & ~state.w0;
    state.w0 = state.w27 ^ state.w0;
    state.w166 = state.w0 ^ state.w166;
    state.w141 = state.w166 ^ state.w141;
    state.w51 = state.w141 ^ state.w51;
    // w141 and w166 both take w51 & ~w56 using the updated w51. w166 is later XORed with w18, and
    // w141 with w19 before being gated by w97.
    state.w141 = state.w51 & ~state.w56;
    state.w166 = state.w51 & ~state.w56;
    state.w73 = state.w132 & ~state.w73;
    state.w73 = state.w104 ^ state.w73;
    state.w73 = state.w73 & ~state.w30;
    state.w130 = state.w132 & ~state.w130;
    state.w130 = state.w57 ^ state.w130;
    state.w96 = state.w130 ^ state.w96;
    state.w96 = state.w96 & ~state.w38;
    state.w96 = state.w184 ^ state.w96;
    // w55 accumulates and selects the last four pairs of the w39 group. Three results go into
    // w124, w64 (with w187) and w86 and are then complemented; the fourth goes into w10.
    state.w55 = state.w96 ^ state.w55;
    state.w174 = state.w55 & ~state.w174;
    state.w174 = state.w182 ^ state.w174;
    // Overwriting w124 here ends its use as an input. Every earlier & ~w124 or | w124 used the
    // value it had on entry.
    state.w124 = state.w174 ^ state.w124;
    state.w174 = ~state.w124;
    state.w64 = state.w55 & state.w64;
    state.w64 = state.w82 ^ state.w64;
    state.w64 = state.w64 ^ state.w187;
    state.w82 = ~state.w64;
    state.w178 = state.w55 & ~state.w178;
    state.w178 = state.w111 ^ state.w178;
    state.w86 = state.w178 ^ state.w86;
    state.w178 = ~state.w86;
    state.w99 = state.w55 & state.w99;
    state.w99 = state.w142 ^ state.w99;
    state.w10 = state.w99 ^ state.w10;
    // w99 is first w132 ^ w108, consumed by w85, and then w93 | w132. The repeated w108 & ~w99
    // rows each rebuild the same product because w142 and w162 are overwritten between them.
    state.w99 = state.w132 ^ state.w108;
    state.w85 = state.w99 ^ state.w85;
    state.w99 = state.w93 | state.w132;
    state.w142 = state.w108 & ~state.w99;
    state.w142 = state.w162 ^ state.w142;
    state.w162 = state.w108 & state.w99;
    state.w162 = state.w99 ^ state.w162;
    state.w162 = state.w36 | state.w162;
    state.w162 = state.w142 ^ state.w162;
    state.w18 = state.w99 ^ state.w18;
    state.w18 = state.w18 & ~state.w187;
    state.w18 = state.w162 ^ state.w18;
    state.w162 = state.w108 & ~state.w99;
    state.w162 = state.w93 ^ state.w162;
    state.w162 = state.w162 & ~state.w36;
    state.w162 = state.w180 ^ state.w162;
    state.w158 = state.w162 ^ state.w158;
    state.w162 = state.w108 & ~state.w99;
    state.w162 = state.w48 ^ state.w162;
    state.w162 = state.w162 & state.w36;
    state.w162 = state.w93 ^ state.w162;
    state.w147 = state.w162 ^ state.w147;
    state.w147 = state.w147 | state.w140;
    state.w147 = state.w18 ^ state.w147;
    // w5 is updated a second time. All rows above read the version set near the start, and all
    // rows below read this one, combined with w84, w21, w51 and w56.
    state.w5 = state.w147 ^ state.w5;
    state.w147 = state.w5 & ~state.w84;
    // With w18 = w5 & ~w56, the inner term w5 & ~w18 reduces to w5 & w56. For example, w5=1100 and
    // w56=1010 give w18=0100, w5 & ~w18 = 1000, and w162 = w51 & 0111.
    state.w18 = state.w5 & ~state.w56;
    state.w162 = state.w5 & ~state.w18;
    state.w162 = state.w51 & ~state.w162;
    state.w166 = state.w18 ^ state.w166;
    state.w48 = state.w18 ^ state.w51;
    state.w180 = state.w51 & state.w18;
    state.w142 = state.w51 & state.w18;
    state.w111 = state.w5 & ~state.w84;
    state.w111 = state.w21 ^ state.w111;
    state.w182 = state.w5 & ~state.w21;
    // w96 = w5 ^ w21 gives two identical pairs: w184 and w57 are both w84 | w96, and w130 and w104
    // are both w96 & ~w84. Each copy is later adjusted differently.
    state.w96 = state.w5 ^ state.w21;
    state.w184 = state.w84 | state.w96;
    state.w130 = state.w96 & ~state.w84;
    state.w57 = state.w84 | state.w96;
    state.w104 = state.w96 & ~state.w84;
    state.w0 = state.w51 & state.w5;
    state.w179 = state.w51 & ~state.w5;
    state.w154 = state.w84 | state.w5;
    state.w154 = state.w96 ^ state.w154;
    // w96 is reused as w21 | w5, then as w5 & ~w21, and later as w51 & w5. w137 must read the OR
    // version before the narrowing.
    state.w96 = state.w21 | state.w5;
    state.w137 = state.w84 | state.w96;
    state.w96 = state.w96 & ~state.w21;
    state.w72 = state.w84 | state.w96;
    state.w137 = state.w96 ^ state.w137;
    state.w96 = state.w51 & state.w5;
    state.w138 = state.w51 & ~state.w5;
    state.w19 = state.w56 | state.w5;
    state.w163 = state.w19 ^ state.w51;
    state.w181 = state.w51 & ~state.w19;
    state.w181 = state.w56 ^ state.w181;
    state.w183 = state.w51 & ~state.w19;
    state.w141 = state.w19 ^ state.w141;
    state.w141 = state.w97 & ~state.w141;
    state.w19 = state.w51 & ~state.w5;
    state.w19 = state.w18 ^ state.w19;
    // w114 = w5 & w21 and w144 = w21 & ~w5 are folded into w184, w104, w98 and w139. Only after
    // that is w114 reused as w56 & ~w5.
    state.w114 = state.w5 & state.w21;
    state.w144 = state.w21 & ~state.w114;
    state.w184 = state.w144 ^ state.w184;
    state.w104 = state.w144 ^ state.w104;
    state.w98 = state.w84 | state.w144;
    state.w98 = state.w144 ^ state.w98;
    state.w139 = state.w114 ^ state.w139;
    state.w114 = state.w56 & ~state.w5;
    state.w144 = state.w51 & ~state.w114;
    state.w162 = state.w114 ^ state.w162;
    state.w96 = state.w114 ^ state.w96;
    state.w142 = state.w114 ^ state.w142;
    // (w56 & ~w5) | w5 reduces to w56 | w5.
    state.w125 = state.w114 | state.w5;
    state.w180 = state.w125 ^ state.w180;
    state.w144 = state.w125 ^ state.w144;
    state.w144 = state.w97 & state.w144;
    state.w125 = state.w51 & ~state.w114;
    state.w125 = state.w114 ^ state.w125;
    state.w70 = state.w51 & state.w114;
    state.w70 = state.w18 ^ state.w70;
    state.w138 = state.w114 ^ state.w138;
    state.w157 = state.w114 ^ state.w51;
    state.w88 = state.w51 & state.w5;
    state.w88 = state.w56 ^ state.w88;
    // w87 is first w56 ^ w5, used by w43, w92 and w179, and then replaced by w21 & ~w5 for w147.
    // w69 = w5 ^ w84 is consumed in the w29 rows.
    state.w87 = state.w56 ^ state.w5;
    state.w43 = state.w51 & state.w87;
    state.w43 = state.w56 ^ state.w43;
    state.w92 = state.w87 ^ state.w51;
    state.w179 = state.w87 ^ state.w179;
    state.w87 = state.w21 & ~state.w5;
    state.w147 = state.w87 ^ state.w147;
    state.w69 = state.w5 ^ state.w84;
    // With w99 = w93 | w132, w99 & ~w132 reduces to w93 & ~w132, which is then ORed into w36.
    state.w99 = state.w99 & ~state.w132;
    state.w36 = state.w36 | state.w99;
    state.w36 = state.w133 ^ state.w36;
    state.w36 = state.w36 & ~state.w187;
    state.w133 = state.w108 & ~state.w132;
    state.w133 = state.w132 ^ state.w133;
    state.w153 = state.w133 ^ state.w153;
    state.w36 = state.w153 ^ state.w36;
    state.w36 = state.w36 & ~state.w140;
    state.w36 = state.w158 ^ state.w36;
    // w115 accumulates and is combined with w89. w36 is immediately reused for w89 & ~w115, and
    // the same value is also written to w133, w109 and w35.
    state.w115 = state.w36 ^ state.w115;
    state.w36 = state.w89 & ~state.w115;
    state.w158 = state.w89 ^ state.w115;
    state.w153 = state.w115 | state.w89;
    state.w133 = state.w89 & ~state.w115;
    state.w118 = state.w115 | state.w89;
    state.w109 = state.w89 & ~state.w115;
    state.w35 = state.w89 & ~state.w115;
    state.w35 = state.w89 ^ state.w35;
    state.w35 = state.w35 & state.w112;
    state.w35 = state.w134 & ~state.w35;
    // w78 reads the incoming w27 before w27 is reused below. The combined term is ORed with w38,
    // XORed with w156 and folded into w29.
    state.w78 = state.w132 & ~state.w78;
    state.w78 = state.w27 ^ state.w78;
    state.w73 = state.w78 ^ state.w73;
    state.w73 = state.w73 | state.w38;
    state.w73 = state.w156 ^ state.w73;
    // w29 accumulates and selects among the w7/w37/w45/w53 terms built earlier. Every row below
    // reads the updated w29, while w37, w7 and w45 keep the values set above.
    state.w29 = state.w73 ^ state.w29;
    state.w73 = state.w71 & ~state.w29;
    state.w73 = state.w37 ^ state.w73;
    state.w73 = state.w45 | state.w73;
    // w172 ^ (w172 & ~w29) reduces to w172 & w29. For example, w172=0100 and w29=0110 give 0100.
    state.w156 = state.w172 & ~state.w29;
    state.w156 = state.w172 ^ state.w156;
    state.w78 = state.w156 & ~state.w45;
    state.w182 = state.w182 & state.w29;
    state.w182 = state.w98 ^ state.w182;
    state.w182 = state.w37 & state.w182;
    state.w27 = state.w29 | state.w71;
    state.w27 = state.w7 ^ state.w27;
    state.w27 = state.w45 & ~state.w27;
    state.w130 = state.w29 & ~state.w130;
    state.w130 = state.w137 ^ state.w130;
    state.w137 = state.w101 & ~state.w29;
    // w37 ^ (w29 | w37) reduces to w29 & ~w37. It is used for w78 and w148 before being gated by
    // w45.
    state.w151 = state.w29 | state.w37;
    state.w151 = state.w37 ^ state.w151;
    state.w78 = state.w151 ^ state.w78;
    state.w148 = state.w151 ^ state.w148;
    state.w148 = state.w53 & ~state.w148;
    state.w148 = state.w78 ^ state.w148;
    state.w151 = state.w151 & ~state.w45;
    state.w78 = state.w29 | state.w7;
    state.w110 = state.w45 & ~state.w78;
    state.w110 = state.w101 ^ state.w110;
    state.w110 = state.w53 & state.w110;
    state.w13 = state.w45 & ~state.w78;
    state.w13 = state.w137 ^ state.w13;
    state.w110 = state.w13 ^ state.w110;
    state.w78 = state.w45 & ~state.w78;
    state.w78 = state.w37 ^ state.w78;
    state.w78 = state.w53 & ~state.w78;
    state.w68 = state.w29 | state.w68;
    state.w68 = state.w71 ^ state.w68;
    state.w127 = state.w68 ^ state.w127;
    state.w78 = state.w127 ^ state.w78;
    // w175 still holds w7 ^ w37, so w127 becomes w7 ^ w37 ^ w29. w175 itself is rewritten only
    // further down.
    state.w127 = state.w175 ^ state.w29;
    state.w151 = state.w127 ^ state.w151;
    state.w184 = state.w184 & ~state.w29;
    state.w184 = state.w98 ^ state.w184;
    state.w184 = state.w37 & ~state.w184;
    state.w98 = state.w94 & ~state.w29;
    state.w98 = state.w172 ^ state.w98;
    state.w102 = state.w98 ^ state.w102;
    state.w102 = state.w53 & state.w102;
    state.w73 = state.w98 ^ state.w73;
    state.w94 = state.w94 & ~state.w29;
    state.w94 = state.w45 & ~state.w94;
    state.w94 = state.w127 ^ state.w94;
    state.w111 = state.w29 & state.w111;
    state.w111 = state.w69 ^ state.w111;
    state.w69 = state.w45 | state.w29;
    state.w102 = state.w69 ^ state.w102;
    state.w57 = state.w29 | state.w57;
    state.w57 = state.w87 ^ state.w57;
    state.w57 = state.w37 & state.w57;
    state.w57 = state.w111 ^ state.w57;
    state.w87 = state.w29 & state.w87;
    state.w87 = state.w72 ^ state.w87;
    state.w87 = state.w37 & ~state.w87;
    state.w87 = state.w130 ^ state.w87;
    state.w130 = state.w172 & ~state.w29;
    state.w130 = state.w175 ^ state.w130;
    state.w130 = state.w130 & ~state.w45;
    state.w130 = state.w156 ^ state.w130;
    state.w130 = state.w53 & ~state.w130;
    state.w147 = state.w29 & state.w147;
    state.w147 = state.w154 ^ state.w147;
    state.w184 = state.w147 ^ state.w184;
    state.w104 = state.w29 & ~state.w104;
    state.w104 = state.w139 ^ state.w104;
    state.w182 = state.w104 ^ state.w182;
    state.w104 = state.w71 & ~state.w29;
    state.w104 = state.w101 ^ state.w104;
    state.w104 = state.w104 & ~state.w45;
    state.w104 = state.w127 ^ state.w104;
    state.w130 = state.w104 ^ state.w130;
    state.w175 = state.w29 | state.w175;
    state.w175 = state.w71 ^ state.w175;
    state.w27 = state.w175 ^ state.w27;
    state.w27 = state.w53 & ~state.w27;
    state.w27 = state.w151 ^ state.w27;
    state.w151 = state.w7 & ~state.w29;
    state.w151 = state.w7 ^ state.w151;
    state.w151 = state.w151 & ~state.w45;
    state.w151 = state.w29 ^ state.w151;
    state.w151 = state.w53 & state.w151;
    state.w151 = state.w73 ^ state.w151;
    // w172 ends as w94 ^ (w53 & ~(w172 & ~w29 & w45)), using the w94 set just above, before w94 is
    // reused for the w93/w108 product.
    state.w172 = state.w172 & ~state.w29;
    state.w172 = state.w172 & state.w45;
    state.w172 = state.w53 & ~state.w172;
    state.w172 = state.w94 ^ state.w172;
    // w94 = w108 & w93 & ~w132 is shared by w185 and w74, and both are ORed with w187. Only the
    // w185 side is gated by ~w140, and the combined sum accumulates into w23.
    state.w94 = state.w93 & ~state.w132;
    state.w94 = state.w108 & state.w94;
    state.w185 = state.w94 ^ state.w185;
    state.w185 = state.w187 | state.w185;
    state.w185 = state.w99 ^ state.w185;
    state.w185 = state.w185 & ~state.w140;
    state.w74 = state.w94 ^ state.w74;
    state.w74 = state.w187 | state.w74;
    state.w74 = state.w85 ^ state.w74;
    state.w185 = state.w74 ^ state.w185;
    state.w23 = state.w185 ^ state.w23;
    // w91 still holds the w154 ^ w5 value from the early section. It is replaced by w33 & ~w91,
    // and this value stays in the shared state when the method returns.
    state.w91 = state.w33 & ~state.w91;
  }
}
