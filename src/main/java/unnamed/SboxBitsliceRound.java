package unnamed;

/**
 * Bit-sliced round over the words of one CipherState. Every step is a single &, |, ^ or & ~
 * between two words, with no shift, add or multiply. So bit i of each result depends only on bit i
 * of the words read, each bit position runs as an independent lane, and nothing carries into a
 * neighbouring bit.
 */
final class SboxBitsliceRound implements BlockTransform {
    /**
     * The only field. The round keeps no words of its own, so every temporary lives in this shared
     * state and is still there after the call returns.
     */
    final CipherState state;

    /**
     * Only stores the reference. Nothing is read from the state until transform runs, so its words
     * need not be set yet.
     */
    SboxBitsliceRound(CipherState state) {
        this.state = state;
    }

    // Mixes the state's words in place; neither byte array is read or written.
    @Override
    public void transform(byte[] input, byte[] output) {
        // Every step reads fields of the shared state and writes one back, and the fields double
        // as scratch registers, so a field often holds an unrelated value from one step to the
        // next. No step may be moved, merged or dropped without tracing every later read of the
        // field it writes. wordAF is read as an entry value before its first overwrite here.
        // Neither array is dereferenced, so null or empty arrays pass through without error.
        state.wordAF = state.wordAD ^ state.wordAF;
        state.wordAF = state.wordCi & ~state.wordAF;
        state.wordAF = state.wordBK ^ state.wordAF;
        // wordF changes in place here. Every later read of wordF sees this new value, not the
        // entry value.
        state.wordF = state.wordAF ^ state.wordF;
        state.wordAF = state.wordp | state.wordF;
        state.wordBK = state.wordAl | state.wordF;
        state.wordAD = state.wordF & state.wordAl;
        state.words = state.wordN & state.wordAD;
        state.wordBZ = state.wordAl ^ state.wordF;
        state.wordBX = state.wordN & ~state.wordBZ;
        state.wordBX = state.wordBK ^ state.wordBX;
        state.wordW = state.wordN & state.wordBZ;
        // wordBZ ^ (wordN & wordBZ) reduces to wordBZ & ~wordN. With BZ=1, N=1 it gives 1^1=0;
        // with BZ=1, N=0 it gives 1^0=1; with BZ=0 it always gives 0.
        state.wordW = state.wordBZ ^ state.wordW;
        state.wordCe = state.wordN & ~state.wordBZ;
        state.wordAR = state.wordBZ ^ state.wordN;
        state.wordAg = state.wordN & ~state.wordF;
        state.wordCw = state.wordN & state.wordF;
        state.wordCw = state.wordBK ^ state.wordCw;
        state.wordBK = state.wordN & state.wordF;
        state.wordBK = state.wordAD ^ state.wordBK;
        // Overwrites the F & Al value wordAD got a few steps up. The reads of it by words and by
        // the second wordBK must stay above this step.
        state.wordAD = state.wordF & state.wordp;
        state.wordCx = state.wordAl & ~state.wordF;
        state.wordCy = state.wordN & ~state.wordCx;
        // Because wordCx is Al & ~F, this OR yields Al | F, the value wordBK held earlier. For
        // example, Al=1, F=0 gives Cx=1, Cz=1, and Al=0, F=1 gives Cx=0, Cz=1.
        state.wordCz = state.wordCx | state.wordF;
        state.wordCA = state.wordN & state.wordCz;
        state.wordCA = state.wordCx ^ state.wordCA;
        // wordBR is used here as its entry value, xored with Al | F before any other read.
        state.wordBR = state.wordCz ^ state.wordBR;
        state.wordCz = state.wordN & state.wordCz;
        state.wordCz = state.wordBZ ^ state.wordCz;
        state.wordCx = state.wordN & ~state.wordCx;
        state.wordBZ = state.wordN & state.wordF;
        state.wordBZ = state.wordAl ^ state.wordBZ;
        state.wordCB = state.wordN & ~state.wordF;
        state.wordCC = state.wordF & ~state.wordAl;
        // With wordCC = F & ~Al, this is F & ~(F & ~Al), which equals F & Al. F=1, Al=1 gives CC=0
        // and CD=1; F=1, Al=0 gives CC=1 and CD=0.
        state.wordCD = state.wordF & ~state.wordCC;
        state.wordCy = state.wordCD ^ state.wordCy;
        state.wordAH = state.wordCD ^ state.wordAH;
        state.wordCD = state.wordN & ~state.wordCC;
        // wordCC ^ (wordN & ~wordCC) equals wordCC | wordN, because the second term is set only
        // where wordCC is clear. CC=0, N=1 gives 1; CC=1, N=1 gives 1^0=1.
        state.wordCD = state.wordCC ^ state.wordCD;
        state.wordCB = state.wordCC ^ state.wordCB;
        state.wordCE = state.wordN & ~state.wordCC;
        state.wordCE = state.wordF ^ state.wordCE;
        state.wordCF = state.wordCC ^ state.wordN;
        // wordBP is updated in place first, so the three reads of it that follow all see wordy
        // folded in.
        state.wordBP = state.wordy ^ state.wordBP;
        state.wordCG = state.wordBP & state.wordBT;
        state.wordCG = state.wordAk ^ state.wordCG;
        state.wordCG = state.wordO & ~state.wordCG;
        state.wordCG = state.wordCo ^ state.wordCG;
        state.wordBd = state.wordCG ^ state.wordBd;
        state.wordL = state.wordBd ^ state.wordL;
        state.wordBq = state.wordBP ^ state.wordBq;
        state.wordBq = state.wordO & ~state.wordBq;
        state.wordBq = state.wordAz ^ state.wordBq;
        state.wordBq = state.wordBq & ~state.wordG;
        state.wordz = state.wordBP ^ state.wordz;
        state.wordAZ = state.wordz ^ state.wordAZ;
        state.wordBq = state.wordAZ ^ state.wordBq;
        state.wordAL = state.wordBq ^ state.wordAL;
        // worda is cleared wherever wordBz is set. This narrowed worda, not the entry value, is
        // what wordCn, wordt and wordAt read below, until worda is rebuilt from wordBs and wordAY.
        state.worda = state.worda & ~state.wordBz;
        state.wordCn = state.worda ^ state.wordCn;
        state.wordBf = state.wordCn ^ state.wordBf;
        state.wordBf = state.wordAx & ~state.wordBf;
        state.wordBf = state.wordq ^ state.wordBf;
        // wordQ takes a new value here. Every read of wordQ up to its second update further down
        // depends on this one.
        state.wordQ = state.wordBf ^ state.wordQ;
        // wordBf was just consumed into wordQ, so reusing it here as scratch loses nothing still
        // needed.
        state.wordBf = state.wordBW ^ state.wordQ;
        state.wordAC = state.wordQ & ~state.wordAC;
        state.wordBL = state.wordQ & state.wordBL;
        state.wordBL = state.wordBV ^ state.wordBL;
        state.wordBL = state.wordA & ~state.wordBL;
        state.wordBV = state.wordQ & ~state.wordI;
        state.wordBV = state.wordn ^ state.wordBV;
        state.wordBV = state.wordA & state.wordBV;
        state.wordn = state.wordQ & state.wordY;
        state.wordn = state.wordAh ^ state.wordn;
        state.wordBO = state.wordQ & state.wordBO;
        state.wordBO = state.wordA & state.wordBO;
        state.wordBO = state.wordAC ^ state.wordBO;
        state.wordBO = state.wordBu | state.wordBO;
        state.wordAA = state.wordQ & state.wordAA;
        state.wordAA = state.wordBI ^ state.wordAA;
        state.wordB = state.wordQ & state.wordB;
        state.wordB = state.wordA & ~state.wordB;
        state.wordCj = state.wordQ & ~state.wordCj;
        state.wordCj = state.wordBW ^ state.wordCj;
        state.wordCj = state.wordA & ~state.wordCj;
        state.wordCj = state.wordAA ^ state.wordCj;
        state.wordCj = state.wordBu | state.wordCj;
        state.wordAa = state.wordQ & ~state.wordAa;
        state.wordAa = state.wordBH ^ state.wordAa;
        state.wordBL = state.wordAa ^ state.wordBL;
        state.wordCj = state.wordBL ^ state.wordCj;
        // wordh changes here. wordAD, wordCj, wordBL, wordBH and wordAA below are built from this
        // updated wordh and wordL.
        state.wordh = state.wordCj ^ state.wordh;
        state.wordAD = state.wordh & ~state.wordAD;
        state.wordCj = state.wordh & ~state.wordL;
        state.wordBL = state.wordL | state.wordh;
        // wordBL & ~wordL with wordBL = L | h reduces to h & ~L, the same value wordCj got one
        // step up. Two fields hold it because each is rewritten separately later.
        state.wordAa = state.wordBL & ~state.wordL;
        state.wordBH = state.wordh & state.wordL;
        state.wordAA = state.wordL & ~state.wordh;
        state.wordAB = state.wordQ & state.wordAB;
        state.wordAB = state.wordBc ^ state.wordAB;
        state.wordBV = state.wordAB ^ state.wordBV;
        state.wordBV = state.wordBu | state.wordBV;
        state.wordBg = state.wordQ & ~state.wordBg;
        state.wordBg = state.wordBm ^ state.wordBg;
        state.wordBg = state.wordA & state.wordBg;
        state.wordBg = state.wordn ^ state.wordBg;
        state.wordBV = state.wordBg ^ state.wordBV;
        state.wordV = state.wordBV ^ state.wordV;
        state.wordAH = state.wordV & ~state.wordAH;
        state.wordCk = state.wordQ & state.wordCk;
        state.wordCk = state.wordJ ^ state.wordCk;
        state.wordCk = state.wordA & state.wordCk;
        state.wordCk = state.wordBf ^ state.wordCk;
        state.wordBM = state.wordQ & ~state.wordBM;
        state.wordBM = state.wordBo ^ state.wordBM;
        state.wordAv = state.wordQ & ~state.wordAv;
        state.wordAv = state.wordAr ^ state.wordAv;
        state.wordAv = state.wordA & ~state.wordAv;
        state.wordAv = state.wordBM ^ state.wordAv;
        state.wordAv = state.wordAv & ~state.wordBu;
        state.wordAv = state.wordCk ^ state.wordAv;
        state.wordCf = state.wordAv ^ state.wordCf;
        state.wordAv = state.wordCf | state.wordBE;
        state.wordd = state.wordd & ~state.wordQ;
        state.wordd = state.wordBI ^ state.wordd;
        state.wordB = state.wordd ^ state.wordB;
        state.wordBO = state.wordB ^ state.wordBO;
        state.wordv = state.wordBO ^ state.wordv;
        state.wordt = state.wordt & ~state.worda;
        state.wordt = state.wordBn & ~state.wordt;
        state.wordt = state.wordBB ^ state.wordt;
        state.wordBy = state.wordt ^ state.wordBy;
        // wordM changes here. Every step that reads wordM from here on sees this value, and wordM
        // is xored again much further down.
        state.wordM = state.wordBy ^ state.wordM;
        state.wordBy = state.wordM & ~state.wordAo;
        state.wordBy = state.wordR ^ state.wordBy;
        state.wordt = state.wordBy & ~state.wordAc;
        state.wordBy = state.wordAc | state.wordBy;
        state.wordBB = state.wordCb ^ state.wordM;
        state.wordBO = state.wordBB & ~state.wordAc;
        state.wordBh = state.wordBB ^ state.wordBh;
        state.wordB = state.wordBv ^ state.wordM;
        state.wordB = state.wordB & ~state.wordAc;
        state.wordd = state.wordM & state.wordCi;
        state.wordd = state.wordR ^ state.wordd;
        state.wordAK = state.wordAK | state.wordM;
        state.wordAK = state.wordr ^ state.wordAK;
        state.wordBN = state.wordM | state.wordBN;
        state.wordBN = state.wordBa ^ state.wordBN;
        state.wordBN = state.wordBC | state.wordBN;
        state.wordBa = state.wordAf ^ state.wordM;
        state.wordAW = state.wordBa ^ state.wordAW;
        state.wordBa = state.wordM & ~state.wordCi;
        state.wordBa = state.wordCb ^ state.wordBa;
        state.wordAM = state.wordAM | state.wordM;
        state.wordAM = state.wordAS ^ state.wordAM;
        state.wordr = state.wordAq | state.wordM;
        state.wordr = state.wordBC | state.wordr;
        state.wordBI = state.wordM & state.wordR;
        state.wordCk = state.wordBI & ~state.wordAc;
        state.wordBM = state.wordM & state.wordE;
        state.wordBM = state.wordE ^ state.wordBM;
        state.wordBO = state.wordBM ^ state.wordBO;
        state.wordBM = state.wordM & ~state.wordAN;
        state.wordBM = state.wordR ^ state.wordBM;
        state.wordt = state.wordBM ^ state.wordt;
        state.wordt = state.wordAy | state.wordt;
        state.wordBQ = state.wordM & state.wordBQ;
        state.wordBQ = state.wordBw ^ state.wordBQ;
        state.wordBM = state.wordBD & ~state.wordM;
        state.wordBM = state.wordAO ^ state.wordBM;
        state.wordBM = state.wordBM & ~state.wordBC;
        state.wordBM = state.wordBj ^ state.wordBM;
        state.wordBM = state.wordAe & ~state.wordBM;
        state.wordBM = state.wordAW ^ state.wordBM;
        state.wordBi = state.wordBM ^ state.wordBi;
        state.wordBM = state.wordM & state.wordE;
        state.wordBM = state.wordBM & ~state.wordAc;
        state.wordAW = state.wordM & ~state.wordE;
        state.wordAW = state.wordR ^ state.wordAW;
        state.wordAW = state.wordAW & ~state.wordAc;
        state.wordAW = state.wordBa ^ state.wordAW;
        state.wordAW = state.wordAW & ~state.wordAy;
        state.wordAW = state.wordd ^ state.wordAW;
        state.wordAW = state.wordU | state.wordAW;
        state.wordd = state.wordM & state.wordBw;
        state.wordr = state.wordd ^ state.wordr;
        state.wordr = state.wordAe & state.wordr;
        state.wordd = state.wordM & ~state.wordCi;
        state.wordd = state.wordBJ ^ state.wordd;
        state.wordBa = state.wordAc | state.wordd;
        state.wordBM = state.wordd ^ state.wordBM;
        state.wordBU = state.wordBU | state.wordM;
        state.wordBU = state.wordAJ ^ state.wordBU;
        state.wordBU = state.wordBU & ~state.wordBC;
        state.wordBU = state.wordAK ^ state.wordBU;
        state.wordAK = state.wordM & state.wordCi;
        state.wordAK = state.wordBJ ^ state.wordAK;
        state.wordB = state.wordAK ^ state.wordB;
        state.wordB = state.wordAy | state.wordB;
        state.wordB = state.wordBO ^ state.wordB;
        state.wordB = state.wordB | state.wordU;
        state.wordBO = state.wordM & state.wordCb;
        state.wordBO = state.wordBJ ^ state.wordBO;
        state.wordAn = state.wordM & state.wordAn;
        state.wordAn = state.wordAs ^ state.wordAn;
        state.wordBN = state.wordAn ^ state.wordBN;
        state.wordAn = state.wordM & ~state.wordBJ;
        state.wordAn = state.wordCb ^ state.wordAn;
        state.wordBS = state.wordAn ^ state.wordBS;
        state.wordCk = state.wordAn ^ state.wordCk;
        state.wordCk = state.wordCk & ~state.wordAy;
        state.wordAf = state.wordAf | state.wordM;
        state.wordAf = state.wordAs ^ state.wordAf;
        state.wordAf = state.wordBC | state.wordAf;
        state.wordAf = state.wordAM ^ state.wordAf;
        state.wordAf = state.wordAe & state.wordAf;
        state.wordAf = state.wordBN ^ state.wordAf;
        // wordZ is written only here in the round, by XOR with the wordAf chain, so its bits flip
        // exactly where that chain is set.
        state.wordZ = state.wordAf ^ state.wordZ;
        state.wordAf = state.wordM & state.wordE;
        state.wordAf = state.wordAN ^ state.wordAf;
        state.wordAN = state.wordAc & ~state.wordAf;
        state.wordAN = state.wordAn ^ state.wordAN;
        state.wordAN = state.wordAN & ~state.wordAy;
        state.wordAN = state.wordBM ^ state.wordAN;
        state.wordAN = state.wordU | state.wordAN;
        state.wordAf = state.wordAc | state.wordAf;
        state.wordAf = state.wordBI ^ state.wordAf;
        state.wordAf = state.wordAy | state.wordAf;
        state.wordAf = state.wordBS ^ state.wordAf;
        state.wordAf = state.wordAf & ~state.wordU;
        state.wordBS = state.wordM & ~state.wordAo;
        state.wordBS = state.wordAc | state.wordBS;
        state.wordBS = state.wordBO ^ state.wordBS;
        state.wordt = state.wordBS ^ state.wordt;
        state.wordAW = state.wordt ^ state.wordAW;
        state.wordj = state.wordAW ^ state.wordj;
        state.wordAW = state.wordj ^ state.wordBE;
        state.wordt = state.wordAW & ~state.wordAl;
        state.wordBS = state.wordBE & ~state.wordj;
        state.wordBO = state.wordBS & state.wordAl;
        state.wordBI = state.wordBE & ~state.wordj;
        state.wordBM = state.wordBE & state.wordj;
        state.wordBM = state.wordj ^ state.wordBM;
        state.wordt = state.wordBM ^ state.wordt;
        state.wordt = state.wordAL & ~state.wordt;
        state.wordBD = state.wordM & ~state.wordBD;
        state.wordBD = state.wordBw ^ state.wordBD;
        state.wordBD = state.wordBC | state.wordBD;
        state.wordBD = state.wordBQ ^ state.wordBD;
        state.wordBD = state.wordAe & ~state.wordBD;
        state.wordBD = state.wordBU ^ state.wordBD;
        // wordAd changes here. The group that follows reads temporaries built at the top of the
        // method (wordBK, wordBX, wordCx, wordCy, wordCe, wordCA, wordCB, wordCD, wordCE, words),
        // so those must still hold those values at this point.
        state.wordAd = state.wordBD ^ state.wordAd;
        state.wordBK = state.wordBK & state.wordAd;
        state.wordBK = state.wordBX ^ state.wordBK;
        state.wordBK = state.wordV & ~state.wordBK;
        state.wordCx = state.wordAd | state.wordCx;
        state.wordCx = state.wordBX ^ state.wordCx;
        state.wordAH = state.wordCx ^ state.wordAH;
        state.wordAg = state.wordAg & ~state.wordAd;
        state.wordAg = state.wordBR ^ state.wordAg;
        state.wordAg = state.wordV & state.wordAg;
        state.wordCx = state.wordCy & state.wordAd;
        state.wordCx = state.wordCe ^ state.wordCx;
        state.wordBK = state.wordCx ^ state.wordBK;
        state.wordBK = state.wordAL & ~state.wordBK;
        state.wordBK = state.wordAH ^ state.wordBK;
        state.wordAI = state.wordBK ^ state.wordAI;
        state.wordBK = state.wordAd & state.wordBR;
        state.wordBK = state.wordAl ^ state.wordBK;
        state.wordCF = state.wordAd & ~state.wordCF;
        state.wordCF = state.wordi ^ state.wordCF;
        state.wordCF = state.wordV & ~state.wordCF;
        state.wordCC = state.wordCC & state.wordAd;
        state.wordCC = state.wordCA ^ state.wordCC;
        state.wordCC = state.wordV & ~state.wordCC;
        state.wordCC = state.wordBK ^ state.wordCC;
        state.wordBK = state.wordCB & state.wordAd;
        state.wordBK = state.wordCD ^ state.wordBK;
        state.wordBK = state.wordV & state.wordBK;
        state.wordCD = state.wordAd | state.wordAl;
        state.wordCD = state.wordAR ^ state.wordCD;
        state.wordCA = state.wordAd & ~state.wordAR;
        state.wordCA = state.wordBZ ^ state.wordCA;
        state.wordCA = state.wordV & state.wordCA;
        state.wordCA = state.wordCD ^ state.wordCA;
        state.wordCE = state.wordCE & ~state.wordAd;
        state.wordCE = state.wordBR ^ state.wordCE;
        state.wordCy = state.wordAd & ~state.wordCy;
        state.wordCy = state.wordAl ^ state.wordCy;
        state.wordCF = state.wordCy ^ state.wordCF;
        state.wordCF = state.wordAL & ~state.wordCF;
        state.wordCF = state.wordCA ^ state.wordCF;
        state.wordCF = state.wordCF ^ state.wordAe;
        state.wordCw = state.wordAd & ~state.wordCw;
        state.wordCw = state.wordAR ^ state.wordCw;
        state.wordAg = state.wordCw ^ state.wordAg;
        state.words = state.words & state.wordAd;
        state.words = state.wordW ^ state.words;
        state.wordBK = state.words ^ state.wordBK;
        state.wordBK = state.wordAL & ~state.wordBK;
        state.wordBK = state.wordCC ^ state.wordBK;
        state.wordk = state.wordBK ^ state.wordk;
        state.wordCB = state.wordCB & state.wordAd;
        state.wordCB = state.wordCz ^ state.wordCB;
        state.wordCB = state.wordV & ~state.wordCB;
        state.wordCB = state.wordCE ^ state.wordCB;
        state.wordCB = state.wordAL & state.wordCB;
        state.wordCB = state.wordAg ^ state.wordCB;
        state.wordBu = state.wordCB ^ state.wordBu;
        state.wordAS = state.wordM & ~state.wordAS;
        state.wordAS = state.wordAq ^ state.wordAS;
        state.wordAS = state.wordAS & ~state.wordBC;
        state.wordAq = state.wordM & ~state.wordE;
        state.wordAq = state.wordBJ ^ state.wordAq;
        state.wordAq = state.wordAq & state.wordAc;
        state.wordAq = state.wordBB ^ state.wordAq;
        state.wordBB = state.wordM & ~state.wordCi;
        state.wordBB = state.wordBv ^ state.wordBB;
        state.wordBa = state.wordBB ^ state.wordBa;
        state.wordCk = state.wordBa ^ state.wordCk;
        state.wordAf = state.wordCk ^ state.wordAf;
        state.wordBz = state.wordAf ^ state.wordBz;
        state.wordBv = state.wordM & state.wordBv;
        state.wordBv = state.wordE ^ state.wordBv;
        state.wordBv = state.wordAc | state.wordBv;
        state.wordBv = state.wordd ^ state.wordBv;
        state.wordBv = state.wordBv & ~state.wordAy;
        state.wordBv = state.wordAq ^ state.wordBv;
        state.wordAN = state.wordBv ^ state.wordAN;
        state.wordBr = state.wordAN ^ state.wordBr;
        state.wordAN = state.wordBr | state.wordH;
        state.wordBv = state.wordBY & ~state.wordBr;
        state.wordAo = state.wordM & ~state.wordAo;
        state.wordAo = state.wordBx ^ state.wordAo;
        state.wordBy = state.wordAo ^ state.wordBy;
        state.wordBy = state.wordAy | state.wordBy;
        state.wordBy = state.wordBh ^ state.wordBy;
        state.wordB = state.wordBy ^ state.wordB;
        // wordAj changes here. The steps below recompute wordBB, wordCE, wordCz, wordCy and others
        // from wordAj, wordh, wordF and wordp, discarding their earlier scratch values.
        state.wordAj = state.wordB ^ state.wordAj;
        state.wordB = state.wordAj & ~state.wordh;
        state.wordBy = state.wordAj & state.wordh;
        state.wordBy = state.wordL ^ state.wordBy;
        state.wordBh = state.wordAj & state.wordBH;
        state.wordAo = state.wordAj & state.wordh;
        state.wordAo = state.wordBL ^ state.wordAo;
        state.wordBx = state.wordF & ~state.wordAj;
        state.wordAq = state.wordAj & ~state.wordp;
        state.wordd = state.wordAj & state.wordAA;
        state.wordd = state.wordBH ^ state.wordd;
        state.wordAf = state.wordAj & ~state.wordh;
        state.wordAf = state.wordBH ^ state.wordAf;
        state.wordCk = state.wordAj & ~state.wordL;
        state.wordCk = state.wordBL ^ state.wordCk;
        state.wordBa = state.wordAa ^ state.wordAj;
        state.wordBB = state.wordAj | state.wordF;
        // wordBB is Aj | F at this point, so this gives Aj & ~F. Aj=1, F=1 gives 0; Aj=1, F=0
        // gives 1.
        state.wordBJ = state.wordBB & ~state.wordF;
        state.wordCB = state.wordp | state.wordBB;
        state.wordAg = state.wordBB & ~state.wordp;
        state.wordCE = state.wordAj & state.wordF;
        // With wordCE = Aj & F, this gives F & ~Aj, the same value wordBx got a few steps up.
        state.wordCz = state.wordF & ~state.wordCE;
        state.wordBK = state.wordCz & ~state.wordp;
        state.wordCC = state.wordp | state.wordCz;
        state.words = state.wordBL ^ state.wordAj;
        state.wordW = state.wordAj & state.wordh;
        state.wordCw = state.wordAj ^ state.wordF;
        state.wordAR = state.wordAj & ~state.wordBH;
        state.wordAR = state.wordh ^ state.wordAR;
        state.wordAa = state.wordAj & ~state.wordAa;
        state.wordAa = state.wordL ^ state.wordAa;
        state.wordCA = state.wordAj & state.wordAA;
        state.wordCA = state.wordh ^ state.wordCA;
        state.wordCy = state.wordAj & ~state.wordF;
        state.wordCy = state.wordCy & ~state.wordp;
        state.wordBR = state.wordAj & state.wordCj;
        state.wordBR = state.wordBH ^ state.wordBR;
        state.wordCD = state.wordAj & state.wordh;
        state.wordCD = state.wordBH ^ state.wordCD;
        state.wordBH = state.wordM & ~state.wordE;
        state.wordBH = state.wordBj ^ state.wordBH;
        state.wordAS = state.wordBH ^ state.wordAS;
        state.wordr = state.wordAS ^ state.wordr;
        // wordD changes here. Each masked term in the group below reads the new wordD.
        state.wordD = state.wordr ^ state.wordD;
        state.wordr = state.wordD & ~state.wordh;
        state.wordr = state.wordBy ^ state.wordr;
        state.wordCA = state.wordCA & ~state.wordD;
        state.wordCA = state.words ^ state.wordCA;
        state.words = state.wordBh & ~state.wordD;
        state.words = state.wordL ^ state.words;
        state.words = state.words & ~state.wordAb;
        state.wordBR = state.wordBR & ~state.wordD;
        state.wordBR = state.wordW ^ state.wordBR;
        state.wordBL = state.wordBL | state.wordD;
        state.wordBL = state.wordAo ^ state.wordBL;
        state.wordBL = state.wordBL & ~state.wordAb;
        state.wordAo = state.wordCD & ~state.wordD;
        state.wordAo = state.wordAA ^ state.wordAo;
        state.wordAo = state.wordAo & ~state.wordAb;
        state.wordAA = state.wordCj & ~state.wordD;
        state.wordAA = state.wordCD ^ state.wordAA;
        state.wordAA = state.wordAA & ~state.wordAb;
        state.wordAA = state.wordBR ^ state.wordAA;
        state.wordAA = state.wordT & ~state.wordAA;
        state.wordBR = state.wordD & ~state.wordh;
        state.wordBR = state.wordCj ^ state.wordBR;
        state.wordCj = state.wordd & ~state.wordD;
        state.wordCj = state.wordAa ^ state.wordCj;
        state.wordAo = state.wordCj ^ state.wordAo;
        state.wordAo = state.wordT & ~state.wordAo;
        state.wordCj = state.wordv & ~state.wordD;
        state.wordAa = state.wordD | state.wordBa;
        state.wordAa = state.wordAa & ~state.wordAb;
        state.wordCk = state.wordCk | state.wordD;
        state.wordCk = state.wordAf ^ state.wordCk;
        state.wordCk = state.wordAb | state.wordCk;
        state.wordCk = state.wordr ^ state.wordCk;
        state.wordAA = state.wordCk ^ state.wordAA;
        state.wordc = state.wordAA ^ state.wordc;
        state.wordAA = state.wordD & state.wordB;
        state.wordAA = state.wordAA & ~state.wordAb;
        state.wordAA = state.wordBR ^ state.wordAA;
        state.wordAA = state.wordT & ~state.wordAA;
        state.wordBR = state.wordAR & ~state.wordD;
        state.wordBR = state.wordBy ^ state.wordBR;
        state.wordAa = state.wordBR ^ state.wordAa;
        state.wordAo = state.wordAa ^ state.wordAo;
        state.wordCd = state.wordAo ^ state.wordCd;
        state.wordBh = state.wordD & ~state.wordBh;
        state.wordBh = state.wordAR ^ state.wordBh;
        state.words = state.wordBh ^ state.words;
        state.wordBa = state.wordD & ~state.wordBa;
        state.wordBa = state.wordBy ^ state.wordBa;
        state.wordBL = state.wordBa ^ state.wordBL;
        state.wordBL = state.wordT & ~state.wordBL;
        state.wordBL = state.words ^ state.wordBL;
        state.worde = state.wordBL ^ state.worde;
        state.wordB = state.wordD & state.wordB;
        state.wordB = state.wordd ^ state.wordB;
        state.wordB = state.wordAb | state.wordB;
        state.wordB = state.wordCA ^ state.wordB;
        state.wordAA = state.wordB ^ state.wordAA;
        // wordw changes here. The next steps derive every two-input combination of wordCF and
        // wordw that the round needs from this new value.
        state.wordw = state.wordAA ^ state.wordw;
        state.wordAA = state.wordCF | state.wordw;
        state.wordB = state.wordCF ^ state.wordw;
        state.wordCA = state.wordCF & ~state.wordw;
        // (CF & ~w) | w reduces to CF | w, the same value as wordAA. CF=1, w=0 gives 1|0=1; CF=0,
        // w=1 gives 0|1=1.
        state.wordd = state.wordCA | state.wordw;
        state.wordBL = state.wordw & ~state.wordCF;
        // wordw & ~(wordw & ~wordCF) equals wordw & wordCF, the same as wordBa on the next step.
        // w=1, CF=1 gives 1 & ~0 = 1; w=1, CF=0 gives 1 & ~1 = 0.
        state.words = state.wordw & ~state.wordBL;
        state.wordBa = state.wordw & state.wordCF;
        state.wordAt = state.worda ^ state.wordAt;
        state.wordBk = state.wordAt ^ state.wordBk;
        state.wordBk = state.wordBn & ~state.wordBk;
        state.wordBk = state.wordAQ ^ state.wordBk;
        state.wordAY = state.wordBk ^ state.wordAY;
        state.wordS = state.wordAY ^ state.wordS;
        state.wordAY = state.wordS & ~state.wordBC;
        // wordBk and wordAY both end up as S & ~BC & ~Bs. wordBk is xored with wordAY later, while
        // wordAY is first combined with wordAQ, so both copies are needed.
        state.wordBk = state.wordAY & ~state.wordBs;
        state.wordAY = state.wordAY & ~state.wordBs;
        state.wordAQ = state.wordBC | state.wordS;
        state.wordAt = state.wordBs | state.wordAQ;
        // (Bs | AQ) ^ AQ equals Bs & ~AQ. Bs=1, AQ=0 gives 1; Bs=1, AQ=1 gives 1^1=0.
        state.wordAt = state.wordAQ ^ state.wordAt;
        state.wordAE = state.wordAt ^ state.wordAE;
        state.wordAE = state.wordK | state.wordAE;
        state.wordAt = state.wordAQ & ~state.wordBC;
        state.wordAt = state.wordBs | state.wordAt;
        state.wordAY = state.wordAQ ^ state.wordAY;
        state.wordAY = state.wordAe & ~state.wordAY;
        state.wordAY = state.wordBC ^ state.wordAY;
        state.wordCg = state.wordAY ^ state.wordCg;
        state.wordCg = state.wordBe | state.wordCg;
        state.wordAY = state.wordBC & ~state.wordS;
        state.wordAV = state.wordAY ^ state.wordAV;
        state.wordAV = state.wordAe & state.wordAV;
        state.wordAE = state.wordAV ^ state.wordAE;
        state.wordAE = state.wordAE & ~state.wordBe;
        state.wordAV = state.wordAY & ~state.wordBs;
        state.wordAV = state.wordAV & ~state.wordAe;
        state.wordAV = state.wordK | state.wordAV;
        state.wordAY = state.wordAY & ~state.wordBs;
        state.wordAY = state.wordAQ ^ state.wordAY;
        state.wordAX = state.wordAY ^ state.wordAX;
        state.wordAX = state.wordK | state.wordAX;
        state.wordAY = state.wordS ^ state.wordBC;
        state.worda = state.wordBs | state.wordAY;
        state.worda = state.wordAQ ^ state.worda;
        state.wordBy = state.wordAe & ~state.worda;
        state.wordBk = state.wordAY ^ state.wordBk;
        state.wordBk = state.wordAe | state.wordBk;
        state.wordBh = state.wordS & state.wordBC;
        state.wordAu = state.wordBh ^ state.wordAu;
        state.wordAu = state.wordK | state.wordAu;
        state.wordAR = state.wordBh & ~state.wordBs;
        state.wordAR = state.wordAQ ^ state.wordAR;
        state.wordAR = state.wordK | state.wordAR;
        state.wordAo = state.wordBs | state.wordBh;
        state.wordAo = state.wordBh ^ state.wordAo;
        state.wordCh = state.wordAo ^ state.wordCh;
        state.wordCh = state.wordK | state.wordCh;
        state.wordAo = state.wordBh & state.wordAe;
        state.wordAa = state.wordBs | state.wordBh;
        state.wordAa = state.wordAY ^ state.wordAa;
        state.wordAo = state.wordAa ^ state.wordAo;
        state.wordAV = state.wordAo ^ state.wordAV;
        state.wordAo = state.wordBC & ~state.wordBh;
        state.wordAa = state.wordBs | state.wordAo;
        state.wordAa = state.wordAe & ~state.wordAa;
        state.wordBR = state.wordBs | state.wordAo;
        state.wordBR = state.wordAQ ^ state.wordBR;
        state.wordAa = state.wordBR ^ state.wordAa;
        state.wordAR = state.wordAa ^ state.wordAR;
        state.wordAR = state.wordAR & ~state.wordBe;
        state.wordAt = state.wordAo ^ state.wordAt;
        state.wordCa = state.wordAt ^ state.wordCa;
        state.wordAu = state.wordCa ^ state.wordAu;
        state.wordCg = state.wordAu ^ state.wordCg;
        // wordx changes here, and the group below reads only this updated wordx.
        state.wordx = state.wordCg ^ state.wordx;
        state.wordCg = state.wordBJ ^ state.wordx;
        state.wordAu = state.wordp | state.wordCg;
        state.wordCa = state.wordCg & state.wordp;
        state.wordCa = state.wordCg ^ state.wordCa;
        state.wordCa = state.wordh & ~state.wordCa;
        state.wordCg = state.wordx & ~state.wordCE;
        state.wordCg = state.wordBB ^ state.wordCg;
        state.wordAq = state.wordCg ^ state.wordAq;
        state.wordAq = state.wordh & ~state.wordAq;
        state.wordAo = state.wordx & state.wordCw;
        state.wordAo = state.wordBB ^ state.wordAo;
        state.wordAo = state.wordp | state.wordAo;
        state.wordAa = state.wordx & ~state.wordBB;
        state.wordAa = state.wordBx ^ state.wordAa;
        state.wordAu = state.wordAa ^ state.wordAu;
        state.wordAu = state.wordh & ~state.wordAu;
        state.wordAa = state.wordx & state.wordAj;
        state.wordAo = state.wordAa ^ state.wordAo;
        state.wordAu = state.wordAo ^ state.wordAu;
        state.wordAu = state.wordN & state.wordAu;
        state.wordAo = state.wordx & ~state.wordCE;
        state.wordAo = state.wordBx ^ state.wordAo;
        state.wordCy = state.wordAo ^ state.wordCy;
        state.wordAq = state.wordCy ^ state.wordAq;
        state.wordAq = state.wordN & state.wordAq;
        state.wordCy = state.wordx & state.wordAj;
        state.wordCy = state.wordF ^ state.wordCy;
        state.wordBK = state.wordCy ^ state.wordBK;
        state.wordBK = state.wordh & state.wordBK;
        state.wordCy = state.wordx & ~state.wordBB;
        state.wordCy = state.wordBJ ^ state.wordCy;
        state.wordBK = state.wordCy ^ state.wordBK;
        state.wordBK = state.wordN & ~state.wordBK;
        state.wordCw = state.wordx & ~state.wordCw;
        state.wordCw = state.wordCE ^ state.wordCw;
        state.wordAg = state.wordCw ^ state.wordAg;
        state.wordCw = state.wordx & state.wordBB;
        state.wordCw = state.wordCz ^ state.wordCw;
        state.wordCC = state.wordCw ^ state.wordCC;
        state.wordCC = state.wordh & state.wordCC;
        state.wordAF = state.wordCw ^ state.wordAF;
        state.wordAD = state.wordAF ^ state.wordAD;
        state.wordBK = state.wordAD ^ state.wordBK;
        state.wordBK = state.wordBK ^ state.wordBs;
        state.wordAD = state.wordx & state.wordAj;
        state.wordAD = state.wordAj ^ state.wordAD;
        state.wordAD = state.wordAD & state.wordp;
        state.wordAD = state.wordh & ~state.wordAD;
        state.wordAD = state.wordAg ^ state.wordAD;
        state.wordAg = state.wordx & ~state.wordBB;
        state.wordAg = state.wordBB ^ state.wordAg;
        state.wordCB = state.wordAg ^ state.wordCB;
        state.wordCB = state.wordh & state.wordCB;
        state.wordCB = state.wordN & ~state.wordCB;
        state.wordCB = state.wordAD ^ state.wordCB;
        // wordG changes here. The copies and combinations with wordCd that follow use the new
        // wordG.
        state.wordG = state.wordCB ^ state.wordG;
        // Three fields receive the same G & ~Cd here because each is later changed in its own way:
        // wordCB is xored with wordCq, wordAg with wordCv, and wordAD is masked by wordy. They
        // cannot share one field.
        state.wordCB = state.wordG & ~state.wordCd;
        state.wordAD = state.wordG & ~state.wordCd;
        state.wordAg = state.wordG & ~state.wordCd;
        state.wordBB = state.wordCd | state.wordG;
        // (Cd | G) ^ G equals Cd & ~G. Cd=1, G=0 gives 1; Cd=1, G=1 gives 1^1=0; Cd=0 always gives
        // 0.
        state.wordBB = state.wordG ^ state.wordBB;
        state.wordAF = state.wordCd | state.wordG;
        state.wordCw = state.wordx & ~state.wordAj;
        state.wordCw = state.wordBJ ^ state.wordCw;
        state.wordBJ = state.wordCw ^ state.wordp;
        state.wordCC = state.wordBJ ^ state.wordCC;
        state.wordAq = state.wordCC ^ state.wordAq;
        // wordY changes here, and the combinations with worde below read the new wordY.
        state.wordY = state.wordAq ^ state.wordY;
        state.wordAq = state.worde | state.wordY;
        state.wordCC = state.wordY & state.worde;
        state.wordBJ = state.wordY ^ state.worde;
        state.wordCz = state.worde & ~state.wordY;
        // worde & ~(worde & ~wordY) equals worde & wordY, the same value wordCC got two steps up.
        state.wordCE = state.worde & ~state.wordCz;
        state.wordCy = state.wordY & ~state.worde;
        // worde | (wordY & ~worde) equals worde | wordY, the same value wordAq holds.
        state.wordAo = state.worde | state.wordCy;
        state.wordCw = state.wordp | state.wordCw;
        state.wordCw = state.wordCg ^ state.wordCw;
        state.wordCa = state.wordCw ^ state.wordCa;
        state.wordAu = state.wordCa ^ state.wordAu;
        // wordAc changes here. All earlier reads of wordAc in this round saw its entry value.
        state.wordAc = state.wordAu ^ state.wordAc;
        state.wordAt = state.wordAe | state.wordAt;
        state.wordAt = state.worda ^ state.wordAt;
        state.wordAt = state.wordAt & ~state.wordK;
        state.wordBh = state.wordAe | state.wordBh;
        state.wordCh = state.wordBh ^ state.wordCh;
        state.wordCh = state.wordBe | state.wordCh;
        state.wordCh = state.wordAV ^ state.wordCh;
        // wordBn changes here. Every later read of wordBn sees the new value.
        state.wordBn = state.wordCh ^ state.wordBn;
        state.wordCh = state.wordBn & ~state.wordBE;
        state.wordAV = state.wordCh & ~state.wordl;
        state.wordAV = state.wordBn ^ state.wordAV;
        state.wordBh = state.wordCf | state.wordAV;
        state.wordBh = state.wordBn ^ state.wordBh;
        state.wordBh = state.wordP | state.wordBh;
        // wordAe and worda both get Ch & ~Cf. Each is then combined with different words, so they
        // stay separate.
        state.wordAe = state.wordCh & ~state.wordCf;
        state.worda = state.wordCh & ~state.wordCf;
        state.wordCc = state.wordBn & ~state.wordCc;
        state.wordCc = state.wordb ^ state.wordCc;
        // wordb's entry value was consumed into wordCc one step up, so overwriting it here loses
        // nothing still needed.
        state.wordb = state.wordBz & state.wordCc;
        state.wordAu = state.wordBn | state.wordAp;
        state.wordAu = state.wordAu & ~state.wordBz;
        state.wordAu = state.wordCc ^ state.wordAu;
        state.wordCc = state.wordBE & ~state.wordBn;
        state.wordCa = state.wordCc & ~state.wordl;
        state.wordCw = state.wordCa & ~state.wordCf;
        state.wordCa = state.wordCf | state.wordCa;
        state.wordBA = state.wordBn | state.wordBA;
        state.wordBA = state.wordAm ^ state.wordBA;
        state.wordb = state.wordBA ^ state.wordb;
        state.wordBA = state.wordBE | state.wordBn;
        state.wordCg = state.wordl | state.wordBA;
        state.wordBx = state.wordCf | state.wordBA;
        state.wordBx = state.wordBA ^ state.wordBx;
        // wordBA & ~wordl is stored into four fields (wordAa twice, wordBR, wordr). Each is later
        // xored or ORed with something different.
        state.wordAa = state.wordBA & ~state.wordl;
        state.wordAa = state.wordBE ^ state.wordAa;
        state.worda = state.wordAa ^ state.worda;
        state.worda = state.wordP | state.worda;
        state.wordAa = state.wordBA & ~state.wordl;
        state.wordBR = state.wordBA & ~state.wordl;
        state.wordAQ = state.wordBA & ~state.wordBn;
        state.wordCk = state.wordl | state.wordAQ;
        state.wordCk = state.wordCh ^ state.wordCk;
        state.wordr = state.wordBA & ~state.wordl;
        state.wordr = state.wordCf | state.wordr;
        state.wordCm = state.wordBn & state.wordCm;
        state.wordCm = state.wordBz & ~state.wordCm;
        state.wordAf = state.wordBE & state.wordBn;
        state.wordCD = state.wordAf & ~state.wordl;
        state.wordCD = state.wordBn ^ state.wordCD;
        state.wordW = state.wordCf | state.wordCD;
        state.wordCD = state.wordCD & state.wordCf;
        state.wordCD = state.wordBn ^ state.wordCD;
        state.wordCD = state.wordP | state.wordCD;
        state.wordAS = state.wordBn & ~state.wordAf;
        state.wordBH = state.wordl | state.wordAS;
        state.wordBH = state.wordBA ^ state.wordBH;
        state.wordCa = state.wordBH ^ state.wordCa;
        state.wordBh = state.wordCa ^ state.wordBh;
        state.wordBR = state.wordAS ^ state.wordBR;
        state.wordAv = state.wordBR ^ state.wordAv;
        state.wordAv = state.wordAv & ~state.wordP;
        state.wordAv = state.wordBx ^ state.wordAv;
        state.wordAv = state.wordBi & ~state.wordAv;
        state.wordCw = state.wordAf ^ state.wordCw;
        state.wordBx = state.wordAf & ~state.wordl;
        state.wordBx = state.wordCc ^ state.wordBx;
        state.wordCc = state.wordl | state.wordBn;
        state.wordCc = state.wordBA ^ state.wordCc;
        state.wordCc = state.wordCf & ~state.wordCc;
        state.wordCc = state.wordBn ^ state.wordCc;
        state.wordCc = state.wordCc & ~state.wordP;
        state.wordg = state.wordg & ~state.wordBn;
        state.wordAw = state.wordBn & state.wordAw;
        state.wordAw = state.wordAU ^ state.wordAw;
        state.wordAw = state.wordBz & state.wordAw;
        state.wordAw = state.wordCu ^ state.wordAw;
        state.wordAw = state.wordCf | state.wordAw;
        state.wordAw = state.wordb ^ state.wordAw;
        // wordQ is updated a second time. Reads above this step see the first update and reads
        // below see this one.
        state.wordQ = state.wordAw ^ state.wordQ;
        state.wordAw = state.wordQ & ~state.wordCE;
        state.wordAw = state.wordY ^ state.wordAw;
        state.wordAw = state.wordBu | state.wordAw;
        state.wordb = state.wordQ & ~state.wordCy;
        state.wordCu = state.wordBE ^ state.wordBn;
        state.wordAU = state.wordCu & ~state.wordl;
        state.wordAU = state.wordAf ^ state.wordAU;
        state.wordW = state.wordAU ^ state.wordW;
        state.wordCD = state.wordW ^ state.wordCD;
        state.wordCg = state.wordCu ^ state.wordCg;
        state.wordr = state.wordCg ^ state.wordr;
        state.worda = state.wordr ^ state.worda;
        state.wordAv = state.worda ^ state.wordAv;
        state.wordo = state.wordAv ^ state.wordo;
        state.wordAv = state.wordo & state.wordCF;
        // wordCF ^ (wordo & wordCF) equals wordCF & ~wordo. CF=1, o=1 gives 1^1=0; CF=1, o=0 gives
        // 1.
        state.wordAv = state.wordCF ^ state.wordAv;
        state.worda = state.wordAA ^ state.wordo;
        state.wordr = state.wordo & state.wordCF;
        state.wordr = state.wordw ^ state.wordr;
        state.wordCg = state.wordo & state.wordBL;
        state.wordW = state.wordo & ~state.wordCF;
        // wordCF ^ (wordo & ~wordCF) equals wordCF | wordo. CF=0, o=1 gives 1; CF=1, o=1 gives
        // 1^0=1.
        state.wordW = state.wordCF ^ state.wordW;
        state.wordAU = state.wordo & state.wordw;
        state.wordAU = state.wordBL ^ state.wordAU;
        state.wordAf = state.wordo & state.wordCA;
        state.wordAf = state.wordd ^ state.wordAf;
        state.wordd = state.wordo & state.wordd;
        state.wordd = state.wordBa ^ state.wordd;
        state.wordBA = state.wordo & ~state.wordB;
        state.wordBA = state.wordBL ^ state.wordBA;
        state.wordBR = state.wordo & ~state.wordCF;
        state.wordBR = state.wordw ^ state.wordBR;
        state.wordAS = state.wordo & ~state.wordCF;
        state.wordAS = state.wordCA ^ state.wordAS;
        state.wordCa = state.wordo & state.wordB;
        state.wordCa = state.wordB ^ state.wordCa;
        state.wordBH = state.wordo & ~state.wordAA;
        state.wordBH = state.wordBa ^ state.wordBH;
        state.wordBa = state.wordo & state.wordCF;
        state.wordBa = state.wordCA ^ state.wordBa;
        state.wordCA = state.wordCu & ~state.wordl;
        state.wordCA = state.wordCh ^ state.wordCA;
        state.wordAe = state.wordCA ^ state.wordAe;
        state.wordAe = state.wordAe & ~state.wordP;
        state.wordAe = state.wordBi & ~state.wordAe;
        state.wordCA = state.wordCf | state.wordCu;
        state.wordCA = state.wordAV ^ state.wordCA;
        state.wordCA = state.wordCA & ~state.wordP;
        state.wordCA = state.wordCw ^ state.wordCA;
        state.wordCA = state.wordBi & state.wordCA;
        state.wordCA = state.wordBh ^ state.wordCA;
        state.wordBb = state.wordCA ^ state.wordBb;
        state.wordAa = state.wordCu ^ state.wordAa;
        state.wordAa = state.wordCf | state.wordAa;
        state.wordAa = state.wordCk ^ state.wordAa;
        state.wordCc = state.wordAa ^ state.wordCc;
        state.wordAe = state.wordCc ^ state.wordAe;
        // wordK changes here. Every earlier read of wordK in this round used its entry value.
        state.wordK = state.wordAe ^ state.wordK;
        state.wordCq = state.wordCq & ~state.wordBn;
        state.wordAP = state.wordBn & state.wordAP;
        state.wordAP = state.wordBz & state.wordAP;
        state.wordBp = state.wordBn & ~state.wordBp;
        state.wordBp = state.wordCv ^ state.wordBp;
        state.wordBp = state.wordBz & state.wordBp;
        state.wordBp = state.wordg ^ state.wordBp;
        state.wordBp = state.wordCf | state.wordBp;
        state.wordCr = state.wordBn & state.wordCr;
        state.wordCr = state.wordAT ^ state.wordCr;
        state.wordCr = state.wordBz & state.wordCr;
        state.wordCr = state.wordCq ^ state.wordCr;
        state.wordCr = state.wordCf | state.wordCr;
        state.wordCr = state.wordAu ^ state.wordCr;
        state.wordM = state.wordCr ^ state.wordM;
        state.wordCr = state.wordCf | state.wordBn;
        state.wordCr = state.wordBx ^ state.wordCr;
        state.wordCr = state.wordP | state.wordCr;
        state.wordCs = state.wordBn & ~state.wordCs;
        state.wordCs = state.wordAi ^ state.wordCs;
        state.wordAi = state.wordl | state.wordBn;
        state.wordAi = state.wordCf | state.wordAi;
        state.wordAi = state.wordAQ ^ state.wordAi;
        state.wordCr = state.wordAi ^ state.wordCr;
        state.wordCr = state.wordBi & ~state.wordCr;
        state.wordCr = state.wordCD ^ state.wordCr;
        // wordAy changes here. The combinations with wordG and wordCd below use the new wordAy,
        // while the earlier masks used the entry value.
        state.wordAy = state.wordCr ^ state.wordAy;
        state.wordCr = state.wordG | state.wordAy;
        // Both this step and the next read the wordCr built just above, so this one must come
        // first. Afterwards wordCD and wordCr both hold Cd | G | Ay until wordCr is xored with
        // wordAy.
        state.wordCD = state.wordCd | state.wordCr;
        state.wordCr = state.wordCd | state.wordCr;
        state.wordCr = state.wordAy ^ state.wordCr;
        state.wordAi = state.wordAy ^ state.wordG;
        state.wordAQ = state.wordCd | state.wordAi;
        state.wordBx = state.wordAi & ~state.wordCd;
        state.wordAu = state.wordAi ^ state.wordCd;
        state.wordCq = state.wordG & ~state.wordAy;
        state.wordAT = state.wordG & ~state.wordCq;
        state.wordAT = state.wordCd | state.wordAT;
        state.wordAT = state.wordCq ^ state.wordAT;
        state.wordCB = state.wordCq ^ state.wordCB;
        state.wordBx = state.wordCq ^ state.wordBx;
        state.wordg = state.wordAy & state.wordG;
        state.wordg = state.wordg ^ state.wordCd;
        state.wordCv = state.wordAy & ~state.wordG;
        state.wordAe = state.wordG | state.wordCv;
        state.wordAQ = state.wordAe ^ state.wordAQ;
        state.wordAe = state.wordAe & ~state.wordCd;
        state.wordAe = state.wordAy ^ state.wordAe;
        state.wordCc = state.wordCd | state.wordCv;
        state.wordCc = state.wordAi ^ state.wordCc;
        state.wordAi = state.wordCv & ~state.wordCd;
        state.wordAg = state.wordCv ^ state.wordAg;
        state.wordCp = state.wordBn & ~state.wordCp;
        state.wordCp = state.wordBY ^ state.wordCp;
        state.wordCp = state.wordBz & ~state.wordCp;
        state.wordCp = state.wordCs ^ state.wordCp;
        state.wordBp = state.wordCp ^ state.wordBp;
        // wordy changes here. The masked terms below all read the updated wordy.
        state.wordy = state.wordBp ^ state.wordy;
        state.wordCr = state.wordCr & ~state.wordy;
        state.wordCr = state.wordAu ^ state.wordCr;
        state.wordBp = state.wordBB & state.wordy;
        state.wordBp = state.wordAF ^ state.wordBp;
        state.wordBp = state.wordAI & ~state.wordBp;
        state.wordAe = state.wordy | state.wordAe;
        state.wordAD = state.wordy & ~state.wordAD;
        state.wordAD = state.wordAQ ^ state.wordAD;
        state.wordBB = state.wordBB & state.wordy;
        state.wordBB = state.wordCD ^ state.wordBB;
        state.wordBp = state.wordBB ^ state.wordBp;
        state.wordBB = state.wordCq & ~state.wordy;
        state.wordBB = state.wordCq ^ state.wordBB;
        state.wordBB = state.wordAI & ~state.wordBB;
        state.wordBB = state.wordAD ^ state.wordBB;
        state.wordCc = state.wordy & ~state.wordCc;
        state.wordCc = state.wordAu ^ state.wordCc;
        state.wordAF = state.wordy & ~state.wordAF;
        state.wordAF = state.wordBx ^ state.wordAF;
        state.wordAF = state.wordAI & ~state.wordAF;
        state.wordAF = state.wordAe ^ state.wordAF;
        state.wordCq = state.wordy & ~state.wordCq;
        state.wordCq = state.wordAy ^ state.wordCq;
        state.wordCq = state.wordAI & ~state.wordCq;
        state.wordCq = state.wordCr ^ state.wordCq;
        state.wordAT = state.wordAT ^ state.wordy;
        state.wordCr = state.wordy & ~state.wordg;
        state.wordCr = state.wordAy ^ state.wordCr;
        state.wordCr = state.wordCr & state.wordAI;
        state.wordCr = state.wordAT ^ state.wordCr;
        state.wordg = state.wordy | state.wordg;
        state.wordg = state.wordAu ^ state.wordg;
        state.wordg = state.wordAI & ~state.wordg;
        state.wordAu = state.wordG | state.wordy;
        state.wordAg = state.wordAg & state.wordy;
        state.wordAg = state.wordCB ^ state.wordAg;
        state.wordAg = state.wordAI & ~state.wordAg;
        state.wordAg = state.wordCc ^ state.wordAg;
        // wordCc and wordAi both receive y & ~G within a few steps. They are separate fields
        // because later steps change them independently.
        state.wordCc = state.wordy & ~state.wordG;
        state.wordAi = state.wordAi & state.wordy;
        state.wordAi = state.wordG ^ state.wordAi;
        state.wordg = state.wordAi ^ state.wordg;
        state.wordAi = state.wordy & ~state.wordG;
        state.wordCt = state.wordBn & state.wordCt;
        state.wordCt = state.wordBG ^ state.wordCt;
        state.wordAP = state.wordCt ^ state.wordAP;
        state.wordAP = state.wordAP & ~state.wordCf;
        state.wordAm = state.wordBn & ~state.wordAm;
        state.wordAm = state.wordCl ^ state.wordAm;
        state.wordCm = state.wordAm ^ state.wordCm;
        state.wordAP = state.wordCm ^ state.wordAP;
        state.wordAP = state.wordAP ^ state.wordS;
        state.wordBs = state.wordS & ~state.wordBs;
        state.wordBs = state.wordAY ^ state.wordBs;
        state.wordBk = state.wordBs ^ state.wordBk;
        state.wordAt = state.wordBk ^ state.wordAt;
        state.wordAR = state.wordAt ^ state.wordAR;
        // wordBl changes here, and the combinations with wordj, wordBE and wordAl below read the
        // new value.
        state.wordBl = state.wordAR ^ state.wordBl;
        state.wordAR = state.wordj & ~state.wordBl;
        state.wordAt = state.wordBE & state.wordAR;
        state.wordBk = state.wordBl & state.wordj;
        state.wordAY = state.wordBE & state.wordBk;
        state.wordAY = state.wordAR ^ state.wordAY;
        state.wordAY = state.wordAl | state.wordAY;
        state.wordAR = state.wordj | state.wordBl;
        state.wordAR = state.wordBE & ~state.wordAR;
        state.wordAR = state.wordAR & state.wordAl;
        state.wordAR = state.wordAW ^ state.wordAR;
        state.wordAW = state.wordBl & ~state.wordj;
        state.wordS = state.wordBE & state.wordAW;
        state.wordS = state.wordAW ^ state.wordS;
        state.wordS = state.wordS & state.wordAl;
        state.wordAt = state.wordAW ^ state.wordAt;
        state.wordCm = state.wordAl | state.wordAt;
        state.wordAt = state.wordAt & state.wordAl;
        state.wordAW = state.wordj | state.wordAW;
        state.wordAm = state.wordBE & state.wordAW;
        state.wordAm = state.wordBk ^ state.wordAm;
        state.wordAt = state.wordAm ^ state.wordAt;
        state.wordAW = state.wordAW ^ state.wordBE;
        state.wordAW = state.wordAl & state.wordAW;
        state.wordAW = state.wordBM ^ state.wordAW;
        state.wordAW = state.wordAL & ~state.wordAW;
        state.wordBM = state.wordBl & ~state.wordAl;
        state.wordBM = state.wordBS ^ state.wordBM;
        state.wordBM = state.wordAL & ~state.wordBM;
        state.wordBM = state.wordAt ^ state.wordBM;
        state.wordBM = state.wordBM & ~state.wordBi;
        state.wordAt = state.wordBl ^ state.wordj;
        state.wordBO = state.wordAt ^ state.wordBO;
        state.wordBO = state.wordAL & state.wordBO;
        state.wordBO = state.wordAR ^ state.wordBO;
        state.wordAR = state.wordBE & ~state.wordAt;
        state.wordAR = state.wordj ^ state.wordAR;
        state.wordBS = state.wordAl | state.wordAR;
        state.wordAR = state.wordAl | state.wordAR;
        state.wordAm = state.wordBE & ~state.wordAt;
        state.wordAm = state.wordBl ^ state.wordAm;
        state.wordAR = state.wordAm ^ state.wordAR;
        state.wordAR = state.wordAL & ~state.wordAR;
        state.wordAR = state.wordCm ^ state.wordAR;
        state.wordAR = state.wordAR & ~state.wordBi;
        state.wordCm = state.wordBE & ~state.wordAt;
        state.wordCm = state.wordAl | state.wordCm;
        state.wordBk = state.wordBE & ~state.wordBl;
        state.wordBk = state.wordAt ^ state.wordBk;
        state.wordBk = state.wordBk ^ state.wordAl;
        state.wordBI = state.wordBl ^ state.wordBI;
        state.wordAY = state.wordBI ^ state.wordAY;
        state.wordt = state.wordAY ^ state.wordt;
        state.wordAR = state.wordt ^ state.wordAR;
        // wordE changes here. The mask on wordr one step down uses the new wordE, while earlier
        // reads of wordE used the entry value.
        state.wordE = state.wordAR ^ state.wordE;
        state.wordr = state.wordr & ~state.wordE;
        state.wordAR = state.wordAL & state.wordBI;
        state.wordAR = state.wordBk ^ state.wordAR;
        state.wordBM = state.wordAR ^ state.wordBM;
        // wordO changes here. The combinations with wordy and wordG below read the new wordO.
        state.wordO = state.wordBM ^ state.wordO;
        state.wordBM = state.wordO ^ state.wordy;
        state.wordAR = state.wordG | state.wordO;
        state.wordAR = state.wordBM ^ state.wordAR;
        state.wordBk = state.wordO & ~state.wordy;
        // wordBk & ~wordG is stored into wordt, wordAY and later wordCB. Each copy is combined
        // differently afterwards.
        state.wordt = state.wordBk & ~state.wordG;
        state.wordAY = state.wordBk & ~state.wordG;
        state.wordCl = state.wordy | state.wordBk;
        state.wordCt = state.wordCl & ~state.wordG;
        state.wordBG = state.wordCl & ~state.wordG;
        state.wordBG = state.wordy ^ state.wordBG;
        state.wordAi = state.wordBk ^ state.wordAi;
        state.wordCB = state.wordBk & ~state.wordG;
        state.wordCB = state.wordy ^ state.wordCB;
        state.wordAT = state.wordO | state.wordy;
        state.wordAu = state.wordAT ^ state.wordAu;
        state.wordAT = state.wordO & ~state.wordG;
        state.wordAe = state.wordy & ~state.wordO;
        state.wordAY = state.wordAe ^ state.wordAY;
        state.wordBx = state.wordy & ~state.wordAe;
        state.wordCt = state.wordBx ^ state.wordCt;
        state.wordAD = state.wordG | state.wordBx;
        state.wordAD = state.wordAe ^ state.wordAD;
        state.wordCD = state.wordAe & ~state.wordG;
        state.wordCD = state.wordCl ^ state.wordCD;
        state.wordCl = state.wordAe ^ state.wordG;
        state.wordAQ = state.wordO & ~state.wordG;
        state.wordAQ = state.wordO ^ state.wordAQ;
        state.wordCp = state.wordO & state.wordy;
        state.wordCp = state.wordCp & ~state.wordG;
        state.wordCp = state.wordBx ^ state.wordCp;
        state.wordBS = state.wordBI ^ state.wordBS;
        state.wordBS = state.wordAL & state.wordBS;
        state.wordCm = state.wordBI ^ state.wordCm;
        state.wordBS = state.wordCm ^ state.wordBS;
        state.wordBS = state.wordBS | state.wordBi;
        state.wordBS = state.wordBO ^ state.wordBS;
        // wordm is written only here in the round, flipped by the wordBS chain.
        state.wordm = state.wordBS ^ state.wordm;
        state.wordBS = state.wordBE & state.wordBl;
        state.wordBS = state.wordAt ^ state.wordBS;
        state.wordAt = state.wordAl & state.wordBS;
        state.wordAt = state.wordBI ^ state.wordAt;
        state.wordAW = state.wordAt ^ state.wordAW;
        state.wordBS = state.wordAl & ~state.wordBS;
        state.wordBS = state.wordAm ^ state.wordBS;
        state.wordBS = state.wordAL & state.wordBS;
        state.wordBS = state.wordS ^ state.wordBS;
        state.wordBS = state.wordBi | state.wordBS;
        state.wordBS = state.wordAW ^ state.wordBS;
        // wordA changes here. All later masks against wordA use the new value.
        state.wordA = state.wordBS ^ state.wordA;
        state.wordBS = state.wordA & state.worde;
        state.wordBS = state.worde ^ state.wordBS;
        state.wordBS = state.wordQ & ~state.wordBS;
        state.wordAW = state.wordA & state.wordCy;
        state.wordAW = state.worde ^ state.wordAW;
        // wordAW is read here before the next step overwrites it with the same Q & ~AW. Swapping
        // the two would feed the new wordAW into wordS.
        state.wordS = state.wordQ & ~state.wordAW;
        state.wordAW = state.wordQ & ~state.wordAW;
        state.wordAm = state.worde ^ state.wordA;
        state.wordAm = state.wordQ & ~state.wordAm;
        state.wordAt = state.wordA & state.wordBJ;
        state.wordAt = state.wordBJ ^ state.wordAt;
        state.wordBI = state.wordQ & ~state.wordA;
        state.wordBO = state.wordA & state.worde;
        state.wordBO = state.wordCE ^ state.wordBO;
        state.wordBO = state.wordQ & ~state.wordBO;
        state.wordCm = state.wordA & ~state.wordCy;
        state.wordCm = state.wordCz ^ state.wordCm;
        state.wordBI = state.wordCm ^ state.wordBI;
        state.wordBS = state.wordCm ^ state.wordBS;
        state.wordBS = state.wordBS & ~state.wordBu;
        state.wordCm = state.wordA & ~state.worde;
        state.wordCm = state.wordCz ^ state.wordCm;
        state.wordCm = state.wordQ & state.wordCm;
        state.wordBx = state.wordA & state.wordCz;
        state.wordBx = state.wordCz ^ state.wordBx;
        state.wordCs = state.wordA & ~state.wordCz;
        state.wordCs = state.wordY ^ state.wordCs;
        state.wordAm = state.wordCs ^ state.wordAm;
        state.wordAm = state.wordAm & ~state.wordBu;
        state.wordAq = state.wordA & ~state.wordAq;
        state.wordAq = state.wordAq & ~state.wordQ;
        state.wordAq = state.wordBu | state.wordAq;
        state.wordAq = state.wordBI ^ state.wordAq;
        state.wordBI = state.wordA & state.wordY;
        state.wordBI = state.wordCE ^ state.wordBI;
        state.wordBI = state.wordQ & ~state.wordBI;
        state.wordCs = state.wordA & state.worde;
        state.wordCs = state.wordQ & ~state.wordCs;
        state.wordCs = state.wordAt ^ state.wordCs;
        state.wordCs = state.wordCs & ~state.wordBu;
        state.wordCv = state.wordA & ~state.wordCz;
        state.wordCv = state.worde ^ state.wordCv;
        state.wordb = state.wordCv ^ state.wordb;
        // Last step of the round. wordAw takes in wordb, which was itself xored with wordCv just
        // above.
        state.wordAw = state.wordb ^ state.wordAw;
    }
}
