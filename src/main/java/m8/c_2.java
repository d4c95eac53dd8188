/*
 * Plain mutable data with no behaviour. Fields are public and filled as elements are parsed, so
 * unset ones keep Java's defaults of 0, false or null. e_2 keeps the entries in its sparse array c
 * and the one being filled in u; e_2.c(id) throws when a track element arrives while u is null.
 */
package m8;

/**
 * One track entry of a Matroska file as the element parser fills it: codec id b, codec tag g,
 * track number c, type d, default duration e, display and colour values, private data.
 */
public class c_2 {
    public String b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public byte[] i;
    public h8.u_2 j;
    public byte[] k;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public float s;
    public float t;
    public float u;
    public byte[] v;
    public int w;
    public boolean x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public byte[] N;
    public int O;
    public int P;
    public int Q;
    public long R;
    public long S;
    public boolean U;
    public boolean V;
    public String W;
    public Object X;
}
