/*
 * Applies one fixed round of boolean logic to the fields of a CipherState object that it receives
 * at construction, through the BlockTransform transform method. Every statement rewrites a field in
 * place using only AND, OR, XOR and AND-NOT, with no shifts, so each bit position is computed only
 * from the same position of other fields. Many fields are scratch values that are overwritten
 * several times. Others are XOR-ed into their own earlier value, so the result also depends on
 * what the state held on entry. The byte array arguments play no part, and statement order decides
 * which version of a field each later line reads.
 */
package unnamed;

/**
 * Keeps no data besides the CipherState reference, so two instances built on the same state read
 * and write the same values.
 */
final class StateRound implements BlockTransform
{
/**
 * Assigned once in the constructor and never replaced; transform dereferences it in its first
 * statement, so a null reference here makes transform throw NullPointerException.
 */
private CipherState state;

/**
 * Stores the reference as given, without copying, so changes made by transform are visible to every
 * other holder of the same CipherState object.
 */
StateRound(CipherState s)
{
	state = s;	
}

// Bitsliced round over the shared cipher state; both byte arrays are left untouched.
@Override
public final void transform(byte[] inState, byte[] outState)
{

    // Each line works on whole fields bitwise, so bit k of the result depends only on bit k of the
    // operands; for example, where D has 1 and T has 0, bo gets 1 at that position, and it gets 0
    // everywhere else.
    state.bo = state.D  & ~state.T;

    // bT is read and rewritten: its new value is the old bT flipped wherever bo is 1, so it keeps
    // information from entry; bo is then free and is reused on the next line.
    state.bT = state.bo ^ state.bT;

    state.bo = state.ab  | state.T;

    state.bo = state.aZ ^ state.bo;

    // aK holds T XOR D, and bJ below holds T AND D; these two masks seed most of the following
    // lines that mix in ab and, later, L.
    state.aK = state.T  ^ state.D;


    state.bL = state.aK ^ state.ab;

    state.az = state.aK  & ~state.ab;

    state.bJ = state.T  & state.D;

    // These two lines leave bK equal to bJ AND ab: where bJ is 1 and ab is 1, the masked value is
    // 0 and the XOR gives 1; where ab is 0, the masked value is 1 and the XOR gives 0.
    state.bK = state.bJ  & ~state.ab;

    state.bK = state.bJ ^ state.bK;

    // cd and bi both start from ab OR bJ; cd is folded with aZ at once, while bi keeps the plain
    // OR until L is mixed into it further down.
    state.cd = state.ab  | state.bJ;

    state.cd = state.aZ ^ state.cd;

    state.bi = state.ab  | state.bJ;

    state.ba = state.D  & ~state.bJ;

    state.ap = state.ab  | state.ba;

    state.ap = state.aZ ^ state.ap;

    // ci becomes T with bits flipped where bJ is set and ab is clear; bz, two lines below, applies
    // the same mask to D instead.
    state.ci = state.bJ  & ~state.ab;

    state.ci = state.T ^ state.ci;

    state.bz = state.bJ  & ~state.ab;

    state.bz = state.D ^ state.bz;

    state.aE = state.aE  & ~state.I;

    state.aE = state.aV ^ state.aE;

    state.au = state.I  | state.au;

    state.au = state.aW ^ state.au;

    state.au = state.Y  & ~state.au;

    state.au = state.aE ^ state.au;

    // h takes in the preceding chain by XOR; h is read as a mask many times afterwards and is
    // rewritten again near the end, so those reads see this intermediate value.
    state.h = state.au ^ state.h;


    state.au = state.A  & state.I;


    state.au = state.c ^ state.au;

    state.bD = state.au ^ state.bD;


    state.av = state.bD ^ state.av;

    state.aH = state.av ^ state.aH;


    state.z = state.aH ^ state.z;

    // From the new z, aH gets r AND NOT z and av gets z OR r; both are kept until they are read
    // again after b is updated.
    state.aH = state.r  & ~state.z;

    state.av = state.z  | state.r;


    // bD ends up as z AND NOT r, because XOR with r clears every position where r is 1: z=1, r=0
    // gives 1, while z=1, r=1 gives 0.
    state.bD = state.z  | state.r;

    state.bD = state.r ^ state.bD;

    // The two masks narrow bD to positions where H is set and j is clear; bD is next read only
    // after b is updated.
    state.bD = state.H  & ~state.bD;

    state.bD = state.bD  & ~state.j;

    // bc is OR-ed with z here and XOR-ed with bZ only later, so it carries both its entry value
    // and the new z.
    state.bc = state.z  | state.bc;

    state.bn = state.bn  & ~state.I;

    state.bn = state.bZ ^ state.bn;

    state.bC = state.bn ^ state.bC;

    // af is updated from bn and bC, and from here af and P drive a long block of masks: bC gets af
    // AND P, and P AND NOT bC on a later line reduces to P AND NOT af.
    state.af = state.bC ^ state.af;

    state.bC = state.af  & state.P;

    state.bR = state.bC ^ state.bR;

    state.bR = state.bR  | state.d;

    state.bR = state.af ^ state.bR;

    // These two lines give bn = bC AND NOT H: wherever H is 1 the AND copies bC and the XOR
    // cancels it, and wherever H is 0 bC passes through.
    state.bn = state.H  & state.bC;


    state.bn = state.bC ^ state.bn;

    state.aY = state.bn ^ state.aY;

    state.aY = state.z  | state.aY;

    // Because bC is af AND P, this is P AND NOT af. bZ and au below both take H AND NOT bn; au is
    // masked by d at once, while bZ is kept until it is combined with ao.
    state.bn = state.P  & ~state.bC;

    state.bZ = state.H  & ~state.bn;

    state.au = state.H  & ~state.bn;

    state.au = state.d  & ~state.au;

    state.aE = state.bn ^ state.H;


    // aW marks the positions where P and H are set and af is clear; it feeds aV here and bu much
    // later.
    state.aW = state.P  & ~state.af;

    state.aW = state.H  & state.aW;

    state.aV = state.d  & ~state.aW;

    state.bp = state.af ^ state.bp;


    // aw is built from the updated bp, z and X, and is finally XOR-ed with the bu chain before o
    // takes it in.
    state.aw = state.bp  | state.d;

    state.aw = state.z  | state.aw;

    state.aw = state.bp ^ state.aw;

    state.aw = state.X  | state.aw;

    state.bp = state.H  & state.af;

    state.ae = state.bp  & ~state.d;

    // bY takes in af AND NOT P, and bu is then reused as scratch for the d and z masking of that
    // result.
    state.bu = state.af  & ~state.P;

    state.bY = state.bu ^ state.bY;

    state.bu = state.d  & state.bY;

    state.bu = state.z  | state.bu;


    // bI is af OR P; together with af XOR P, formed below, it is combined with H, d and z across
    // the rest of the af-driven block.
    state.bI = state.af  | state.P;

    state.ao = state.bI ^ state.ao;

    state.au = state.ao ^ state.au;

    state.aY = state.au ^ state.aY;

    state.aV = state.bI ^ state.aV;

    state.aV = state.aV  & ~state.z;

    state.au = state.d  & ~state.af;

    // ao is overwritten with af XOR P only after its earlier value has been folded into au and
    // then aY above.
    state.ao = state.af ^ state.P;

    state.aD = state.H  & state.ao;

    state.aD = state.bn ^ state.aD;

    state.aD = state.d  & ~state.aD;

    state.aD = state.bp ^ state.aD;

    state.aD = state.aD  & ~state.z;

    state.aD = state.ae ^ state.aD;

    state.aD = state.X  | state.aD;

    state.aD = state.aY ^ state.aD;

    state.bb = state.aD ^ state.bb;


    // bN ends up as its previous value XOR ao XOR d, since the order of XORs does not change the
    // result.
    state.bN = state.ao ^ state.bN;

    state.bN = state.bN ^ state.d;


    // bZ still holds H AND NOT bn here; once this chain has been folded into bc, bZ is overwritten
    // with d AND ao.
    state.bZ = state.ao ^ state.bZ;

    state.bZ = state.bZ  & ~state.d;

    state.bZ = state.aE ^ state.bZ;

    state.bc = state.bZ ^ state.bc;


    state.bZ = state.d  & state.ao;

    state.bZ = state.aE ^ state.bZ;

    state.aV = state.bZ ^ state.aV;

    state.bZ = state.H  & state.ao;

    state.bZ = state.bC ^ state.bZ;

    state.bZ = state.bZ  | state.d;

    state.bZ = state.bY ^ state.bZ;

    state.bu = state.bZ ^ state.bu;

    state.bu = state.bu  & ~state.X;

    state.bu = state.bc ^ state.bu;

    // a takes in the bu chain; a is read again when ak, G and the i-driven masks are formed, so it
    // must be updated before those lines.
    state.a = state.bu ^ state.a;


    state.bu = state.H  & ~state.ao;

    state.bu = state.bI ^ state.bu;

    state.bu = state.bu  | state.d;

    state.bu = state.aW ^ state.bu;

    state.bu = state.bu  & ~state.z;

    state.bu = state.bN ^ state.bu;

    state.aw = state.bu ^ state.aw;

    // o receives only this single XOR in the method, and nothing later in the method reads it.
    state.o = state.aw ^ state.o;


    state.bO = state.ao ^ state.bO;

    state.au = state.bO ^ state.au;

    state.au = state.z  | state.au;

    state.au = state.bR ^ state.au;

    state.au = state.au  | state.X;

    state.au = state.aV ^ state.au;

    // K takes in the au chain; right after that, au is reused for g OR K and is read again much
    // later, when ah is folded into it.
    state.K = state.au ^ state.K;

    state.au = state.g  | state.K;


    // W is refreshed from ah, bA and s, and becomes the mask for a group of lines that each keep
    // or clear the bits of a field by W before XOR-ing in a partner field.
    state.ah = state.bA  | state.ah;

    state.ah = state.s ^ state.ah;

    state.W = state.ah ^ state.W;

    state.as = state.as  & state.W;

    state.as = state.bt ^ state.as;

    state.bU = state.W  & ~state.bU;

    state.bU = state.bs ^ state.bU;

    state.bU = state.bU  & ~state.aI;

    state.bB = state.W  & ~state.bB;

    state.bB = state.bX ^ state.bB;

    state.aP = state.W  & ~state.aP;

    state.aP = state.bk ^ state.aP;

    state.aP = state.aI  | state.aP;

    state.aP = state.as ^ state.aP;


    // L takes in the aP chain; from here L is the main selector, combined with many fields before
    // they are masked by h or aj, and L itself is rewritten again near the end.
    state.L = state.aP ^ state.L;


    state.aP = state.L  | state.aZ;

    state.aP = state.cb ^ state.aP;

    state.aP = state.h  & ~state.aP;

    // bL still holds aK XOR ab from the start of the method, so this line adds L on top of that
    // value.
    state.bL = state.bL ^ state.L;

    state.cb = state.L  & ~state.bQ;

    state.cb = state.bK ^ state.cb;

    state.as = state.cb  & state.h;

    state.as = state.cb ^ state.as;

    state.as = state.aj  & ~state.as;



    // bi, cd, bo and bK each combine L with a value they got from the T, D and ab masks at the
    // top, and most results are then masked by h; those early lines must stay ahead of this block.
    state.bi = state.L  | state.bi;

    state.bi = state.az ^ state.bi;

    state.bi = state.h  & state.bi;


    state.cd = state.cd  & ~state.L;

    state.cd = state.aL ^ state.cd;

    state.cd = state.h  & ~state.cd;


    state.bo = state.L  & ~state.bo;

    state.bo = state.bQ ^ state.bo;

    state.cd = state.bo ^ state.cd;


    state.cc = state.cc  & ~state.L;

    state.cc = state.ab ^ state.cc;

    state.aP = state.cc ^ state.aP;

    state.aP = state.aj  & state.aP;

    state.bK = state.bK  & ~state.L;

    state.bK = state.bJ ^ state.bK;

    state.bK = state.h  & ~state.bK;

    state.bK = state.bL ^ state.bK;


    state.aP = state.bK ^ state.aP;


    // c takes in the aP result. The next lines derive masks from bF and c: aP, bK and cc are all
    // bF OR c, while bL is bF AND NOT c.
    state.c = state.aP ^ state.c;


    state.aP = state.bF  | state.c;


    state.bK = state.bF  | state.c;

    state.bL = state.bF  & ~state.c;


    state.cc = state.bF  | state.c;


    // bo becomes c AND NOT bF, since bF XOR (c OR bF) is 1 only where c is 1 and bF is 0.
    state.bo = state.c  | state.bF;

    state.bo = state.bF ^ state.bo;


    // aZ is OR-ed with L and combined with bT, which still holds the value made from bo at the
    // start; after this, aZ is reused as scratch many times.
    state.aZ = state.L  | state.aZ;

    state.aZ = state.bT ^ state.aZ;


    state.ap = state.L  | state.ap;

    state.ap = state.bQ ^ state.ap;


    state.bi = state.ap ^ state.bi;

    state.ap = state.v  & ~state.L;

    state.bQ = state.bQ  & ~state.L;

    state.bQ = state.ci ^ state.bQ;

    // ci starts as L OR f; bT and aL both become v AND that mask, and then ci is narrowed to L AND
    // NOT f, so these lines must run in this order.
    state.ci = state.L  | state.f;

    state.bT = state.v  & state.ci;

    state.aL = state.v  & state.ci;

    state.ci = state.ci  & ~state.f;


    state.bT = state.ci ^ state.bT;

    state.bT = state.D  & ~state.bT;

    state.ci = state.v  & ~state.L;

    state.cb = state.v  & state.L;

    // bk starts as f AND NOT L; the update two lines below clears f where v is 1 and L is 0: with
    // f=1, v=1 and L=0, the AND gives 1 and the XOR gives 0.
    state.bk = state.f  & ~state.L;

    state.aL = state.bk ^ state.aL;

    state.aX = state.aL ^ state.aX;

    state.aX = state.aG  & state.aX;

    state.bk = state.v  & state.bk;

    state.bk = state.f ^ state.bk;

    state.aL = state.L  & state.f;

    state.cb = state.aL ^ state.cb;

    state.cb = state.D  & ~state.cb;

    state.cb = state.bk ^ state.cb;

    state.bX = state.v  & state.aL;

    state.bX = state.D  & ~state.bX;

    state.bX = state.bq ^ state.bX;

    state.aX = state.bX ^ state.aX;


    // bX must read aX before aX is narrowed to br AND aX on the next line; with the order swapped,
    // bX would reduce to br.
    state.bX = state.aX  | state.br;

    state.aX = state.br  & state.aX;

    state.bq = state.v  & ~state.aL;

    state.bq = state.D  & ~state.bq;

    state.bs = state.v  & ~state.aL;

    state.bs = state.L ^ state.bs;

    state.aS = state.bs ^ state.aS;

    state.aS = state.aG  & ~state.aS;

    state.ci = state.aL ^ state.ci;

    state.bs = state.D  & state.ci;

    state.bs = state.bk ^ state.bs;

    state.bs = state.aG  & ~state.bs;

    state.ci = state.D  & state.ci;

    state.aL = state.f  & ~state.aL;

    state.ap = state.aL ^ state.ap;

    state.ci = state.ap ^ state.ci;

    state.ci = state.aG  & ~state.ci;

    state.ci = state.cb ^ state.ci;

    state.aL = state.v  & ~state.aL;

    state.aL = state.L ^ state.aL;

    state.bT = state.aL ^ state.bT;

    state.aS = state.bT ^ state.aS;

    state.bT = state.aS  | state.br;

    state.bT = state.ci ^ state.bT;

    // bT is XOR-ed with W, and cc then becomes bT AND NOT its earlier value, bF OR c.
    state.bT = state.bT ^ state.W;

    state.cc = state.bT  & ~state.cc;

    state.aS = state.br  & state.aS;

    state.aS = state.ci ^ state.aS;

    state.I = state.aS ^ state.I;

    state.aS = state.bo  & ~state.I;


    state.bq = state.aL ^ state.bq;

    state.bs = state.bq ^ state.bs;


    state.aX = state.bs ^ state.aX;


    // aa takes in aX after bs has been added; aa is later used as a mask on several terms built
    // from ai.
    state.aa = state.aX ^ state.aa;


    state.bX = state.bs ^ state.bX;


    state.ak = state.bX ^ state.ak;

    // These two lines give bX = a OR ak: a XOR (ak AND NOT a) adds exactly the ak positions that a
    // lacks, so a=0, ak=1 gives 1 and a=1, ak=1 also gives 1.
    state.bX = state.ak  & ~state.a;

    state.bX = state.a ^ state.bX;

    state.bs = state.ak  & state.a;


    state.aK = state.L  | state.aK;

    state.aK = state.bz ^ state.aK;

    state.aK = state.h  & ~state.aK;

    state.aK = state.bQ ^ state.aK;

    state.as = state.aK ^ state.as;


    // w takes in as; w is read later together with ai to form the be, ax, ch, ah, bw and ce masks.
    state.w = state.as ^ state.w;


    state.aU = state.L  | state.aU;

    state.aU = state.az ^ state.aU;

    state.aU = state.h  & ~state.aU;

    state.aU = state.ba ^ state.aU;

    state.aU = state.aj  & ~state.aU;

    state.aU = state.bi ^ state.aU;


    // e takes in the aU chain. The lines below form the two-input combinations of e and u: aU is e
    // AND u, bi and as are u AND NOT e, ba and aX are e AND NOT u, bQ is e XOR u and bz is e OR u.
    state.e = state.aU ^ state.e;


    state.aU = state.e  & state.u;

    state.bi = state.u  & ~state.aU;


    state.ba = state.e  & ~state.u;

    state.az = state.ba  & ~state.K;

    state.as = state.u  & ~state.e;

    state.aK = state.K  & state.as;

    state.bQ = state.e ^ state.u;


    state.bz = state.u  | state.e;

    state.aX = state.bz  & ~state.u;

    state.bJ = state.L  | state.bJ;

    state.bJ = state.bj ^ state.bJ;

    state.bJ = state.bJ  & state.h;

    state.bJ = state.aZ ^ state.bJ;

    state.bJ = state.bJ  & state.aj;

    state.bJ = state.cd ^ state.bJ;


    // q takes in bJ; q is paired with G further down to form the ay, bU, bj, bq and ci masks.
    state.q = state.bJ ^ state.q;


    state.bd = state.W  & ~state.bd;

    state.bd = state.n ^ state.bd;

    state.bd = state.aI  | state.bd;


    state.bh = state.W  & state.bh;

    state.bh = state.bg ^ state.bh;

    state.bU = state.bh ^ state.bU;


    // p takes in bU. bU is then reused as p XOR N, and bh as p AND NOT aj, and the following lines
    // build F-masked combinations of p, aj and N.
    state.p = state.bU ^ state.p;


    state.bU = state.p ^ state.N;

    state.bh = state.bU  & state.F;

    state.bh = state.bV ^ state.bh;

    state.at = state.bh ^ state.at;


    state.bh = state.p  & ~state.aj;

    // bV is aj OR p here, because bh already holds p AND NOT aj.
    state.bV = state.aj  | state.bh;

    state.bV = state.bV  & ~state.N;


    // bg ends up as bh AND N, since bh XOR (bh AND NOT N) keeps only the positions where N is 1; F
    // then narrows it further.
    state.bg = state.bh  & ~state.N;

    state.bg = state.bh ^ state.bg;

    state.bg = state.bg  & state.F;


    state.n = state.bh ^ state.N;

    state.n = state.F  & state.n;


    state.bh = state.N  | state.bh;


    state.bJ = state.p ^ state.aj;


    state.bG = state.bJ ^ state.bG;


    state.cd = state.p  & ~state.N;


    state.aq = state.cd ^ state.aq;

    state.aq = state.aq  & ~state.x;

    state.cd = state.p  & ~state.N;


    state.cd = state.bJ ^ state.cd;

    state.cd = state.cd  & state.F;

    state.cd = state.bV ^ state.cd;

    state.cd = state.x  | state.cd;


    state.bV = state.p  | state.aj;

    state.aZ = state.F  & ~state.bV;

    state.aZ = state.bU ^ state.aZ;

    state.aB = state.aZ ^ state.aB;


    state.bV = state.N  | state.bV;

    state.bV = state.p ^ state.bV;


    // aZ is aj AND NOT p, so the next line gives bU = aj AND p before N and F are applied.
    state.aZ = state.aj  & ~state.p;

    state.bU = state.aj  & ~state.aZ;

    state.bU = state.N  | state.bU;

    state.bU = state.aZ ^ state.bU;

    state.bU = state.F  & state.bU;

    state.bU = state.bJ ^ state.bU;

    state.ce = state.bU ^ state.ce;


    state.ay = state.aZ ^ state.ay;

    state.ay = state.ay  & ~state.x;

    state.ay = state.bg ^ state.ay;

    state.ay = state.h  & ~state.ay;

    state.ay = state.aB ^ state.ay;


    // G takes in ay. With G and q fixed, ay becomes G AND NOT q, and aB, through G AND NOT ay,
    // becomes G AND q, the same value bU gets below.
    state.G = state.ay ^ state.G;


    state.ay = state.G  & ~state.q;

    state.aB = state.G  & ~state.ay;

    state.bg = state.a  | state.G;

    state.bU = state.G  & state.q;

    state.bJ = state.bU  & state.a;

    state.bj = state.q  | state.G;

    state.bq = state.q  & ~state.G;

    // aL is (q AND NOT G) OR G, which equals q OR G, the same value as bj above.
    state.aL = state.bq  | state.G;

    state.ci = state.q ^ state.G;

    state.cb = state.a  | state.ci;

    state.aZ = state.N  | state.aZ;

    state.n = state.aZ ^ state.n;


    state.bM = state.n ^ state.bM;


    state.bM = state.h  & state.bM;


    state.bM = state.ce ^ state.bM;


    // Y takes in bM; Y is read again later as a mask for several A- and ag-based terms, so it must
    // be updated before them.
    state.Y = state.bM ^ state.Y;

    state.bM = state.p  & state.aj;

    state.bh = state.bM ^ state.bh;

    state.bh = state.F  | state.bh;

    state.bh = state.by ^ state.bh;


    state.aQ = state.bh ^ state.aQ;


    state.aQ = state.aQ  & state.h;


    state.aQ = state.at ^ state.aQ;


    // C takes in aQ. aQ then becomes K AND NOT (C OR g), while by and ce both start from g AND NOT
    // C AND NOT K.
    state.C = state.aQ ^ state.C;

    state.aQ = state.C  | state.g;

    state.aQ = state.K  & ~state.aQ;

    state.at = state.C  | state.K;

    state.bh = state.C  | state.g;


    state.by = state.g  & ~state.C;

    state.ce = state.by  & ~state.K;


    state.by = state.by  & ~state.K;

    state.n = state.g  & ~state.C;

    state.bM = state.bM  & ~state.N;

    state.aZ = state.bM  & state.F;

    state.aZ = state.bG ^ state.aZ;

    state.aq = state.aZ ^ state.aq;

    state.aq = state.h  & ~state.aq;

    state.bM = state.F  & ~state.bM;

    state.bM = state.bV ^ state.bM;

    state.cd = state.bM ^ state.cd;

    state.aq = state.cd ^ state.aq;


    state.ac = state.aq ^ state.ac;

    state.aq = state.ac  & ~state.a;

    state.bl = state.W  & ~state.bl;

    state.bl = state.aR ^ state.bl;

    state.bd = state.bl ^ state.bd;


    // t takes in bd, and the following block derives many masks from t with d, bE, l, aO, aN, J,
    // bm and af; t itself is rewritten again near the end.
    state.t = state.bd ^ state.t;

    state.bd = state.d  & ~state.t;

    state.bd = state.bE ^ state.bd;

    state.bd = state.bd  & ~state.l;

    state.cg = state.t  | state.cg;

    state.cg = state.aN ^ state.cg;

    state.cg = state.cg ^ state.l;

    state.bl = state.aO  & ~state.t;

    state.bl = state.bm ^ state.bl;


    state.aR = state.t  | state.aN;

    state.aR = state.d ^ state.aR;


    state.be = state.aR ^ state.be;

    state.aR = state.J  & ~state.t;

    state.aR = state.aO ^ state.aR;

    state.aR = state.aR  & state.l;

    state.cd = state.t  | state.J;

    state.cd = state.aN ^ state.cd;

    state.cd = state.l  | state.cd;


    state.bM = state.t  | state.J;


    state.bV = state.bm ^ state.t;

    state.bV = state.l  & ~state.bV;

    state.bV = state.bM ^ state.bV;

    state.bV = state.af  | state.bV;

    state.bM = state.d  & ~state.t;

    state.bM = state.l  | state.bM;

    // aZ is bE AND NOT t, and XOR with bE turns it into bE AND t; this value feeds bw, bd, aR and
    // cf.
    state.aZ = state.bE  & ~state.t;

    state.aZ = state.bE ^ state.aZ;

    state.bw = state.aZ ^ state.bw;


    state.bw = state.af  | state.bw;

    state.bd = state.aZ ^ state.bd;

    state.bd = state.af  | state.bd;

    state.aR = state.aZ ^ state.aR;

    state.aR = state.aR  & ~state.af;

    state.aR = state.t ^ state.aR;

    state.aR = state.B  & ~state.aR;

    state.cf = state.aZ ^ state.cf;

    state.aZ = state.l  | state.t;


    state.bV = state.aZ ^ state.bV;


    state.bV = state.B  & ~state.bV;


    // These four lines select per bit: where l is 1, aZ ends up as bm AND NOT t, and where l is 0
    // it ends up as J, because J XOR ((J XOR x) AND l) picks x or J.
    state.aZ = state.bm  & ~state.t;

    state.aZ = state.J ^ state.aZ;

    state.aZ = state.aZ  & state.l;

    state.aZ = state.J ^ state.aZ;


    state.aZ = state.af  | state.aZ;


    state.bG = state.t  | state.aN;

    // bE is narrowed only after its earlier uses with t above; ax then takes the new bE by XOR and
    // is masked by NOT af.
    state.bE = state.bE  & ~state.t;

    state.bE = state.aO ^ state.bE;


    state.ax = state.bE ^ state.ax;

    state.ax = state.ax  & ~state.af;

    state.ax = state.cg ^ state.ax;

    state.cg = state.bv  & ~state.t;

    state.cg = state.d ^ state.cg;

    state.cg = state.cg  & state.l;

    state.cg = state.bG ^ state.cg;

    state.bw = state.cg ^ state.bw;

    state.bm = state.bm  & ~state.t;

    state.bm = state.aN ^ state.bm;

    state.aN = state.l  & ~state.bm;

    state.aN = state.bl ^ state.aN;

    state.aZ = state.aN ^ state.aZ;

    state.bV = state.aZ ^ state.bV;


    // Q and M take in the two chains built from t; Q later masks many A and ag combinations.
    state.Q = state.bV ^ state.Q;


    state.bM = state.bm ^ state.bM;

    state.bd = state.bM ^ state.bd;

    state.aR = state.bd ^ state.aR;


    state.M = state.aR ^ state.M;


    state.ch = state.t  | state.ch;


    state.ch = state.bv ^ state.ch;


    state.cd = state.ch ^ state.cd;

    state.cd = state.cd  & ~state.af;

    state.cd = state.cf ^ state.cd;

    state.cd = state.B  & ~state.cd;


    state.cd = state.bw ^ state.cd;


    // y takes in cd. cd is then reused as c OR y and passed by XOR into aP and then cc, and the
    // block that follows combines c, y, bF, bT and G.
    state.y = state.cd ^ state.y;


    state.cd = state.c  | state.y;

    state.aP = state.cd ^ state.aP;

    state.cc = state.aP ^ state.cc;

    state.cc = state.G  & ~state.cc;

    state.cd = state.bF  | state.cd;

    state.cd = state.bT  | state.cd;


    state.aL = state.y  & state.aL;


    state.aL = state.G ^ state.aL;

    state.bw = state.bF  | state.y;


    state.cf = state.y  & state.bq;


    // bv is c XOR y; bd below becomes c XOR (bv AND NOT bF), and bm is bv AND NOT bF.
    state.bv = state.c ^ state.y;

    state.aR = state.bT  | state.bv;


    state.bd = state.bv  & ~state.bF;

    state.bd = state.c ^ state.bd;

    state.bM = state.bv ^ state.bF;


    state.bm = state.bv  & ~state.bF;

    state.bV = state.y  & state.G;

    state.bV = state.a  | state.bV;

    state.bV = state.aL ^ state.bV;


    // aL is c AND NOT y; aZ, cd and aN are built from it before aL itself is masked by bT and then
    // G.
    state.aL = state.c  & ~state.y;


    state.aZ = state.aL  & ~state.bF;


    state.aZ = state.aZ  & ~state.bT;


    state.cd = state.aL ^ state.cd;

    state.cd = state.G  & ~state.cd;


    state.aN = state.aL  | state.y;

    state.bl = state.aN ^ state.bF;

    state.aZ = state.bl ^ state.aZ;


    state.aL = state.aL  & ~state.bT;


    state.aL = state.aP ^ state.aL;

    state.aL = state.G  & state.aL;


    state.aL = state.aZ ^ state.aL;


    // aZ is reused as y AND c, which feeds aP, bl and, after the bT mask, cd.
    state.aZ = state.y  & state.c;

    state.aP = state.aZ  & ~state.bT;

    state.aP = state.bd ^ state.aP;


    state.aP = state.G  & ~state.aP;


    // bl ends up as aZ AND bF, since aZ XOR (aZ AND NOT bF) keeps only the positions where bF is
    // 1.
    state.bl = state.aZ  & ~state.bF;

    state.bl = state.aZ ^ state.bl;

    state.aR = state.bl ^ state.aR;

    state.aR = state.G  & ~state.aR;


    state.bl = state.bl  & ~state.bT;


    state.bl = state.bw ^ state.bl;

    state.aP = state.bl ^ state.aP;


    state.aZ = state.bT  | state.aZ;

    state.aZ = state.bM ^ state.aZ;


    state.cd = state.aZ ^ state.cd;

    state.aZ = state.ci ^ state.y;

    state.bM = state.y  & ~state.bq;

    state.bM = state.bU ^ state.bM;

    state.bl = state.y  & state.bU;

    state.cb = state.bl ^ state.cb;

    state.bl = state.y  & ~state.bF;

    state.bK = state.y ^ state.bK;


    state.bw = state.bT  & ~state.bK;

    state.bw = state.bd ^ state.bw;

    state.aR = state.bw ^ state.aR;

    state.bw = state.y  & ~state.ci;

    state.bw = state.ci ^ state.bw;

    state.bj = state.y  & ~state.bj;

    state.bj = state.bq ^ state.bj;

    // bd is y AND NOT c, so cg on the next line reduces to y AND c.
    state.bd = state.y  & ~state.c;

    state.cg = state.y  & ~state.bd;

    state.bG = state.bF  | state.cg;

    state.bG = state.bv ^ state.bG;

    state.bG = state.bG  & ~state.bT;

    state.bG = state.bK ^ state.bG;

    state.cc = state.bG ^ state.cc;

    state.bm = state.cg ^ state.bm;

    state.bl = state.cg ^ state.bl;

    // cg ends up as bd AND bF, by the same XOR-of-masked pattern used above.
    state.cg = state.bd  & ~state.bF;

    state.cg = state.bd ^ state.cg;

    state.bG = state.G  & ~state.cg;

    // bK ends up as bF AND NOT bd, since bd XOR (bF OR bd) is 1 only where bF is 1 and bd is 0.
    state.bK = state.bF  | state.bd;

    state.bK = state.bd ^ state.bK;

    state.bK = state.bT  & ~state.bK;

    state.bK = state.bv ^ state.bK;

    state.bG = state.bK ^ state.bG;

    state.bK = state.bT  | state.bd;

    state.bK = state.bl ^ state.bK;

    state.bK = state.G  & state.bK;

    state.bK = state.cg ^ state.bK;

    state.bd = state.bF  | state.bd;

    state.bd = state.aN ^ state.bd;

    state.bd = state.bT  | state.bd;

    state.bd = state.bm ^ state.bd;


    state.bd = state.bd ^ state.G;

    // bm is rebuilt from ay and aB, which still hold G AND NOT q and G AND q from the G block.
    state.bm = state.y  & ~state.ay;

    state.bm = state.aB ^ state.bm;


    state.aN = state.a  | state.bm;

    state.aN = state.bj ^ state.aN;

    state.bm = state.a  | state.bm;

    state.bm = state.ay ^ state.bm;


    state.bj = state.y  & ~state.G;


    state.bj = state.bq ^ state.bj;


    state.bj = state.a  | state.bj;


    state.bj = state.bM ^ state.bj;

    state.aB = state.y  & ~state.aB;

    state.aB = state.ci ^ state.aB;

    state.aB = state.a  | state.aB;

    state.aB = state.cf ^ state.aB;


    // cf ends up as G OR y, because G XOR (y AND NOT G) adds the y positions that G lacks.
    state.cf = state.y  & ~state.G;


    state.cf = state.G ^ state.cf;

    state.ci = state.cf  & ~state.a;

    state.ci = state.y ^ state.ci;

    state.cf = state.a  | state.cf;


    state.ay = state.y  & state.ay;


    state.ay = state.G ^ state.ay;


    state.cf = state.ay ^ state.cf;


    state.bM = state.a  | state.ay;


    state.bM = state.aZ ^ state.bM;

    state.bq = state.y  & ~state.G;

    state.bq = state.a  | state.bq;

    state.bq = state.bw ^ state.bq;

    state.bU = state.y  & state.bU;

    state.bU = state.q ^ state.bU;

    state.bU = state.a  & state.bU;

    state.bU = state.aZ ^ state.bU;

    state.aJ = state.ch ^ state.aJ;

    state.aJ = state.af  | state.aJ;

    state.aJ = state.be ^ state.aJ;

    state.aJ = state.aJ  & state.B;

    state.aJ = state.ax ^ state.aJ;


    // S takes in aJ; the next lines derive masks from S, g, C and K, reusing aJ, ax, be, ch, aZ,
    // bw, cg, bl and ap.
    state.S = state.aJ ^ state.S;


    state.aJ = state.S  & ~state.g;

    state.ax = state.g  & ~state.S;

    state.be = state.ax  & ~state.C;

    state.be = state.ax ^ state.be;

    state.be = state.be  & ~state.K;

    state.ax = state.ax  & ~state.C;

    state.ax = state.aJ ^ state.ax;

    state.ch = state.ax  & ~state.K;

    state.ax = state.ax  & ~state.K;

    state.aZ = state.S ^ state.g;


    state.bw = state.aZ  & ~state.C;

    state.cg = state.S  & state.g;

    // cg is S AND g, so bl becomes g AND NOT S.
    state.bl = state.g  & ~state.cg;

    state.at = state.bl ^ state.at;

    state.bv = state.C  | state.bl;


    state.bv = state.aJ ^ state.bv;


    state.bv = state.bv ^ state.K;

    state.bh = state.bl ^ state.bh;

    state.bE = state.bh  & ~state.K;

    state.ax = state.bh ^ state.ax;

    state.n = state.cg ^ state.n;

    state.ce = state.n ^ state.ce;

    state.aO = state.cg  & ~state.C;

    state.aO = state.aO  & ~state.K;

    state.aO = state.bl ^ state.aO;

    state.bl = state.C  | state.cg;


    state.ap = state.g  | state.S;

    state.bk = state.ap  & ~state.C;

    // bt ends up as C AND NOT ap, since ap XOR (C OR ap) is 1 only where C is set and ap is clear;
    // it is then XOR-ed with K.
    state.bt = state.C  | state.ap;

    state.bt = state.ap ^ state.bt;


    state.bt = state.bt ^ state.K;

    state.ah = state.C  | state.ap;

    state.ah = state.aJ ^ state.ah;

    state.au = state.ah ^ state.au;

    state.ah = state.ap  & ~state.C;

    state.ah = state.cg ^ state.ah;

    state.ah = state.ah  & ~state.K;

    state.aJ = state.ap  & ~state.g;

    state.ch = state.aJ ^ state.ch;

    state.bw = state.aJ ^ state.bw;

    state.by = state.bw ^ state.by;

    state.bw = state.K  & ~state.bw;

    state.bw = state.bh ^ state.bw;

    state.bh = state.C  | state.aJ;

    state.bh = state.cg ^ state.bh;

    state.bE = state.bh ^ state.bE;

    state.bk = state.aJ ^ state.bk;

    state.bk = state.K  | state.bk;

    state.bk = state.n ^ state.bk;

    state.ap = state.C  | state.ap;

    state.ap = state.aZ ^ state.ap;

    state.ah = state.ap ^ state.ah;

    // W still holds the value made from ah, bA and s; here it is combined with aA and ar, which
    // have not been written yet in this method, and the result reaches b through aI.
    state.W = state.aA  & state.W;

    state.W = state.ar ^ state.W;

    state.aI = state.W  | state.aI;

    state.aI = state.bB ^ state.aI;


    // b takes in aI. aI then becomes r AND b, so bB two lines below becomes r AND NOT b before the
    // z and H masks.
    state.b = state.aI ^ state.b;

    state.aI = state.r  & state.b;


    state.bB = state.r  & ~state.aI;

    state.bB = state.z  | state.bB;

    state.bB = state.H  & state.bB;

    state.av = state.aI ^ state.av;

    state.av = state.H  & ~state.av;


    state.bD = state.av ^ state.bD;

    state.bD = state.al  | state.bD;

    // av ends up as aI AND z, because aI XOR (aI AND NOT z) keeps only the positions where z is 1;
    // H then splits it into the aI and av masks.
    state.av = state.aI  & ~state.z;

    state.av = state.aI ^ state.av;

    state.aI = state.H  & state.av;



    state.av = state.H  & ~state.av;

    // W is reused as b XOR r; ar and aA both start as z OR W, and aA then becomes z AND NOT W.
    state.W = state.b ^ state.r;

    state.ar = state.z  | state.W;

    state.aA = state.z  | state.W;

    state.aA = state.W ^ state.aA;

    state.aA = state.H  & ~state.aA;

    // ap ends up as W AND z by the XOR-of-masked pattern, and it is folded into both aI and bB.
    state.ap = state.W  & ~state.z;

    state.ap = state.W ^ state.ap;

    state.aI = state.ap ^ state.aI;

    state.bB = state.ap ^ state.bB;

    state.aH = state.W ^ state.aH;

    state.aA = state.aH ^ state.aA;

    state.aA = state.j  | state.aA;

    state.aA = state.bB ^ state.aA;

    state.aA = state.al  | state.aA;

    state.bB = state.H  & state.aH;

    state.aH = state.aH  & ~state.H;

    state.W = state.z  | state.W;

    state.W = state.b ^ state.W;

    state.ap = state.b  & ~state.r;

    state.ap = state.ap ^ state.z;

    state.aH = state.ap ^ state.aH;

    state.aZ = state.z  | state.b;

    state.aZ = state.H  & ~state.aZ;

    state.aZ = state.W ^ state.aZ;

    state.aZ = state.aZ  & ~state.j;

    // W becomes b OR r, and after the mask a few lines below it is b AND NOT r.
    state.W = state.b  | state.r;

    state.n = state.H  & state.W;

    state.n = state.ap ^ state.n;

    state.aZ = state.n ^ state.aZ;

    state.W = state.W  & ~state.r;

    state.bB = state.W ^ state.bB;

    state.bB = state.j  | state.bB;

    state.bB = state.aI ^ state.bB;

    state.bB = state.al  & state.bB;

    state.an = state.b  | state.an;

    state.an = state.aT ^ state.an;

    // ai takes in an; ai is then combined with M, w, aa and the S-block masks, and those results
    // are folded into d, x and f.
    state.ai = state.an ^ state.ai;

    state.an = state.M  | state.ai;

    state.by = state.ai  & ~state.by;

    state.by = state.ax ^ state.by;

    state.at = state.ai  & state.at;

    state.at = state.be ^ state.at;

    state.at = state.at  | state.aa;

    state.be = state.ai  & ~state.w;

    state.ax = state.w  | state.be;


    state.aQ = state.ai  & ~state.aQ;

    state.aQ = state.bE ^ state.aQ;



    state.bl = state.ai  & ~state.bl;

    state.bl = state.ch ^ state.bl;

    state.bl = state.aa  | state.bl;

    state.ch = state.w  | state.ai;



    state.aO = state.ai  & state.aO;

    state.aO = state.bv ^ state.aO;

    state.at = state.aO ^ state.at;


    state.d = state.at ^ state.d;


    state.ah = state.ai  & ~state.ah;

    state.ah = state.bw ^ state.ah;

    state.bl = state.ah ^ state.bl;

    state.bl = state.bl ^ state.r;



    state.ah = state.ai  & state.w;


    state.bw = state.w  & ~state.ai;


    state.at = state.M  & ~state.bw;

    state.aO = state.w  & ~state.bw;

    state.au = state.ai  & state.au;

    state.au = state.bt ^ state.au;

    state.au = state.aa  | state.au;

    state.au = state.aQ ^ state.au;


    state.x = state.au ^ state.x;


    state.ce = state.ai  & state.ce;

    state.ce = state.bk ^ state.ce;

    state.ce = state.ce  & ~state.aa;

    state.ce = state.by ^ state.ce;


    state.f = state.ce ^ state.f;


    state.ce = state.ai ^ state.w;


    state.bx = state.b  | state.bx;

    state.bx = state.aC ^ state.bx;


    // k takes in bx; k later masks bE, am and bt.
    state.k = state.bx ^ state.k;


    state.bx = state.b  & ~state.z;

    state.bx = state.r ^ state.bx;

    state.av = state.bx ^ state.av;


    // bx ends up as z AND NOT b, since b XOR (z OR b) is 1 only where z is set and b is clear.
    state.bx = state.z  | state.b;


    state.bx = state.b ^ state.bx;

    state.aC = state.H  & ~state.bx;

    state.aC = state.ar ^ state.aC;

    state.aC = state.j  | state.aC;


    state.bH = state.b  | state.bH;

    state.bH = state.bW ^ state.bH;


    // i takes in bH; i then selects between pairs of G-block masks, and the results are folded
    // into P, B, F and aG.
    state.i = state.bH ^ state.i;

    state.bV = state.i  & state.bV;

    state.bV = state.bm ^ state.bV;

    state.bV = state.ak  & state.bV;

    state.cb = state.i  & state.cb;

    state.cb = state.aB ^ state.cb;

    state.cb = state.cb  | state.ak;

    state.ay = state.i  & state.ay;

    state.ay = state.bJ ^ state.ay;

    state.ay = state.ak  | state.ay;

    state.bq = state.i  & state.bq;

    state.bq = state.aN ^ state.bq;

    state.bq = state.bq  & ~state.ak;


    state.cf = state.i  & state.cf;

    state.cf = state.bj ^ state.cf;

    state.ay = state.cf ^ state.ay;

    state.P = state.ay ^ state.P;


    state.ci = state.i  & ~state.ci;

    state.ci = state.bM ^ state.ci;

    state.cb = state.ci ^ state.cb;

    state.B = state.cb ^ state.B;



    // cb ends up as f AND B, since f XOR (f AND NOT B) keeps only the positions where B is 1.
    state.cb = state.f  & ~state.B;

    state.cb = state.f ^ state.cb;



    state.bM = state.B  | state.f;


    state.ay = state.f ^ state.B;

    state.cf = state.f  & ~state.B;


    state.bV = state.ci ^ state.bV;

    state.F = state.bV ^ state.F;



    state.bg = state.i  & state.bg;

    state.bg = state.bU ^ state.bg;

    state.bq = state.bg ^ state.bq;


    state.aG = state.bq ^ state.aG;



    state.bq = state.f  | state.aG;



    state.bg = state.f  & ~state.aG;




    state.am = state.am  & ~state.b;

    state.am = state.bP ^ state.am;


    state.ag = state.am ^ state.ag;


    state.am = state.Q  & state.ag;


    state.bP = state.I ^ state.ag;


    state.bU = state.Q  & state.bP;


    state.bV = state.I  & ~state.ag;

    state.ci = state.ag  | state.bV;

    state.bj = state.I  | state.ag;

    state.aN = state.ag  & ~state.I;

    state.bJ = state.ag  & ~state.aN;

    state.aB = state.Y  & ~state.aN;


    state.bm = state.b  & ~state.z;

    state.bH = state.bm  & ~state.H;

    state.bH = state.j  | state.bH;

    state.bH = state.aH ^ state.bH;


    state.bD = state.bH ^ state.bD;


    // O takes in bD and selects, through AND and AND NOT, the G-block results that are folded into
    // p, L and t.
    state.O = state.bD ^ state.O;


    state.bK = state.O  & ~state.bK;

    state.bK = state.bG ^ state.bK;


    state.p = state.bK ^ state.p;

    state.bK = state.p  & ~state.x;

    state.bG = state.F  | state.p;

    state.bD = state.p  & state.x;

    state.aL = state.O  & ~state.aL;

    state.aL = state.cc ^ state.aL;

    state.aL = state.aL ^ state.b;

    state.cc = state.aL  & state.bl;


    state.aR = state.O  & ~state.aR;

    state.aR = state.bd ^ state.aR;

    state.L = state.aR ^ state.L;

    state.aR = state.L  & ~state.f;

    state.bd = state.f  | state.L;

    state.aP = state.O  & state.aP;

    state.aP = state.cd ^ state.aP;


    state.t = state.aP ^ state.t;


    state.aP = state.t  & ~state.B;


    state.cd = state.B  | state.t;


    state.bm = state.H  & state.bm;

    state.bm = state.bx ^ state.bm;

    state.bm = state.j  | state.bm;

    state.bm = state.av ^ state.bm;


    state.bB = state.bm ^ state.bB;


    // A takes in bB and is then combined with bj, ag, I, Q, aN, ci, bF and c; most results end up
    // in h, v, af, V or N near the end.
    state.A = state.bB ^ state.A;


    state.bB = state.A  & ~state.bj;

    state.bB = state.Q  & state.bB;


    state.av = state.A  & ~state.ag;

    state.av = state.Q  | state.av;


    state.bj = state.bj ^ state.A;


    state.bB = state.bj ^ state.bB;


    state.bx = state.A  & state.I;

    state.bx = state.ag ^ state.bx;

    state.bx = state.Q  & state.bx;

    state.bH = state.A  & ~state.aN;

    state.bH = state.bV ^ state.bH;

    state.aH = state.Q  & state.bH;

    state.aH = state.bJ ^ state.aH;


    state.bW = state.A  & state.ci;

    state.bW = state.I ^ state.bW;

    state.am = state.bW ^ state.am;

    state.am = state.Y  & state.am;


    // bW starts as bF OR A; ar and bW both take c OR that value, and bW then becomes (bF OR c) AND
    // NOT A.
    state.bW = state.bF  | state.A;

    state.ar = state.c  | state.bW;

    state.bW = state.c  | state.bW;

    state.bW = state.A ^ state.bW;

    state.by = state.A  & ~state.I;

    state.by = state.bP ^ state.by;

    state.bk = state.Q  & state.by;

    state.by = state.by  & ~state.Q;

    state.au = state.A  & ~state.bJ;

    state.au = state.ag ^ state.au;


    state.aQ = state.A  & state.bF;

    state.bt = state.aQ  & ~state.I;

    state.bt = state.bo ^ state.bt;

    state.bt = state.bt  & ~state.bb;

    state.bv = state.aQ  & ~state.c;


    state.bE = state.aQ ^ state.c;

    state.bE = state.bE  | state.I;

    state.bE = state.aQ ^ state.bE;

    state.bE = state.bb  | state.bE;


    state.aT = state.A  & ~state.aN;


    state.aT = state.aN ^ state.aT;


    state.aT = state.aT  & ~state.Q;


    state.aT = state.bH ^ state.aT;


    state.aB = state.aT ^ state.aB;


    state.aT = state.bF ^ state.A;


    state.ar = state.aT ^ state.ar;

    state.bH = state.I  & state.ar;

    state.bH = state.bb  | state.bH;

    state.ar = state.I  & ~state.ar;




    state.aI = state.c  | state.aT;

    state.W = state.aI  | state.I;

    state.W = state.bW ^ state.W;

    state.bE = state.W ^ state.bE;

    state.bE = state.k  & state.bE;

    state.aI = state.aI  & ~state.I;


    state.W = state.A  & ~state.bF;

    state.aS = state.W ^ state.aS;

    state.aS = state.aS  & ~state.bb;

    state.bW = state.W ^ state.c;



    state.W = state.A  & ~state.W;

    state.W = state.c  | state.W;

    state.W = state.aQ ^ state.W;

    state.W = state.I  & ~state.W;

    state.W = state.aT ^ state.W;




    state.n = state.A  & state.aN;

    state.n = state.aN ^ state.n;

    state.n = state.Q  & ~state.n;

    state.n = state.bj ^ state.n;


    state.am = state.n ^ state.am;



    state.n = state.A  & ~state.I;

    state.n = state.ag ^ state.n;

    state.by = state.n ^ state.by;


    state.by = state.Y  & ~state.by;


    state.bj = state.Q  & ~state.n;

    state.bj = state.au ^ state.bj;

    state.bj = state.Y  & state.bj;






    // au ends up as bP OR A, since bP XOR (A AND NOT bP) adds the A positions that bP lacks.
    state.au = state.A  & ~state.bP;


    state.au = state.bP ^ state.au;


    state.bU = state.au ^ state.bU;

    state.bU = state.Y  & ~state.bU;

    state.bU = state.aH ^ state.bU;

    state.bU = state.e  | state.bU;



    state.au = state.Q  & ~state.au;


    state.aH = state.A  & ~state.bV;

    state.aH = state.bP ^ state.aH;

    state.aH = state.Q  | state.aH;

    state.aH = state.n ^ state.aH;


    state.bj = state.aH ^ state.bj;

    state.bU = state.bj ^ state.bU;

    // h is rewritten a second time here, and bG is then masked by the new h.
    state.h = state.bU ^ state.h;


    state.bG = state.h  & state.bG;


    state.bU = state.A  & ~state.I;

    state.bU = state.bJ ^ state.bU;

    state.bJ = state.Q  & ~state.bU;

    state.bJ = state.bU ^ state.bJ;


    state.bU = state.A  & state.ag;

    state.bU = state.bP ^ state.bU;

    state.bP = state.Q  & state.bU;

    state.bP = state.I ^ state.bP;

    state.bP = state.Y  & state.bP;

    state.bP = state.bx ^ state.bP;

    state.bP = state.e  | state.bP;


    state.av = state.bU ^ state.av;


    state.by = state.av ^ state.by;

    state.bP = state.by ^ state.bP;

    // v takes in bP; v, L, f and aG then yield the masks folded into bd, av, bg, aH, aR, bj, bP
    // and bq.
    state.v = state.bP ^ state.v;


    // bP is L AND NOT v, so by on the next line is L AND v.
    state.bP = state.L  & ~state.v;

    state.by = state.L  & ~state.bP;

    state.bd = state.bP ^ state.bd;

    state.bd = state.bd  & ~state.aG;

    state.bd = state.v ^ state.bd;

    state.av = state.f  | state.bP;

    state.av = state.L ^ state.av;

    state.av = state.aG  | state.av;

    state.bU = state.f  | state.bP;


    state.bx = state.bP  & ~state.f;


    state.bj = state.v  & ~state.L;

    state.aH = state.f  | state.bj;

    state.n = state.f  | state.bj;

    state.n = state.by ^ state.n;

    state.by = state.L  | state.bj;

    state.aH = state.by ^ state.aH;

    state.aH = state.aG  | state.aH;

    state.by = state.by  & ~state.f;

    state.by = state.v ^ state.by;

    state.aH = state.by ^ state.aH;

    state.bj = state.bj  & ~state.f;

    state.bj = state.bP ^ state.bj;

    state.bg = state.bj ^ state.bg;

    state.bj = state.L  | state.v;

    state.aR = state.bj ^ state.aR;

    state.bj = state.aG  & ~state.aR;

    state.bj = state.v ^ state.bj;

    state.av = state.aR ^ state.av;

    state.aR = state.v ^ state.f;

    state.bP = state.aR  | state.aG;

    state.bP = state.bx ^ state.bP;

    state.aR = state.aR  | state.aG;

    state.aR = state.n ^ state.aR;

    state.n = state.v ^ state.L;

    state.bU = state.n ^ state.bU;

    state.bq = state.bU ^ state.bq;

    state.bU = state.A  & state.ci;

    state.au = state.bU ^ state.au;

    state.au = state.Y  & state.au;

    state.au = state.bB ^ state.au;

    state.au = state.au  & ~state.e;

    state.au = state.aB ^ state.au;


    // af takes in au; the next lines store af combined with P and d as au, aB, bB, bU, n, bx and
    // by.
    state.af = state.au ^ state.af;

    state.au = state.af  & ~state.P;

    state.aB = state.af  & ~state.P;

    state.bB = state.af  & state.P;

    state.bU = state.af  & state.P;

    state.n = state.af  & state.d;

    state.bx = state.P ^ state.af;

    state.bx = state.d  & state.bx;

    state.by = state.af  & state.P;

    state.ci = state.A  & state.ci;

    state.ci = state.bV ^ state.ci;

    state.bk = state.ci ^ state.bk;

    state.bk = state.Y  & ~state.bk;

    state.bk = state.bJ ^ state.bk;

    state.bk = state.bk  & ~state.e;

    state.bk = state.am ^ state.bk;


    // V takes in bk; this is the only write to V in the method.
    state.V = state.bk ^ state.V;



    // bk is bF AND NOT A, and am is bk OR A, which equals bF OR A.
    state.bk = state.bF  & ~state.A;



    state.am = state.bk  | state.A;


    state.bJ = state.am  & ~state.c;

    state.bJ = state.bF ^ state.bJ;


    state.aI = state.bJ ^ state.aI;


    state.bH = state.aI ^ state.bH;


    state.bE = state.bH ^ state.bE;

    // bE is XOR-ed with z, and the lines below form its combinations with bl: bH and ci as bl OR
    // bE, and aI and bV as bE AND NOT bl.
    state.bE = state.bE ^ state.z;


    state.bH = state.bl  | state.bE;





    state.aI = state.bE  & ~state.bl;



    state.ci = state.bl  | state.bE;




    state.bV = state.bE  & ~state.bl;




    state.ar = state.bJ ^ state.ar;




    state.am = state.am  & ~state.c;

    state.am = state.am  & ~state.I;

    state.am = state.bv ^ state.am;

    state.am = state.k  & ~state.am;


    state.bL = state.bk ^ state.bL;


    state.bL = state.bL  | state.I;


    state.bL = state.c ^ state.bL;


    state.bL = state.bb  | state.bL;


    state.bv = state.c  | state.bk;

    state.bv = state.bF ^ state.bv;


    state.aN = state.I  & state.bv;

    state.aN = state.bW ^ state.aN;

    state.aN = state.aN  & ~state.bb;

    state.aN = state.W ^ state.aN;


    state.bv = state.bv  & ~state.I;


    state.bv = state.aT ^ state.bv;


    state.bL = state.bv ^ state.bL;



    state.bv = state.bk  & ~state.c;

    state.bv = state.bk ^ state.bv;


    state.bv = state.I  & state.bv;


    state.bv = state.bo ^ state.bv;


    state.bt = state.bv ^ state.bt;


    state.bt = state.k  & ~state.bt;


    state.bt = state.aN ^ state.bt;


    // N takes in bt. The last lines store N and F combinations: bt and bv as N AND NOT F, aN as F
    // XOR N, and bo and W as N AND F.
    state.N = state.bt ^ state.N;


    state.bt = state.N  & ~state.F;


    state.aN = state.F ^ state.N;


    state.bv = state.N  & ~state.F;


    state.bo = state.N  & state.F;


    state.W = state.N  & state.F;



    // ap becomes aT XOR (c OR bk); this is the last write in the method.
    state.ap = state.c  | state.bk;

    state.ap = state.aT ^ state.ap;


}
}
