/*
 * Holds string and int constants: a preferences name, a database name and version, table name
 * strings, and nested classes of further name strings. The class only declares values, so it needs
 * no instance and has no call order.
 */
package taltelin.mpilates.db;

public class ButData {
    /**
     * Kept separate from DB_NAME; the two values differ.
     */
    public static final String APP_PREFERENCES = "myprefs";

    public static final String DB_NAME = "mybutt";
    /**
     * An int, unlike the other constants. Its value is 1.
     */
    public static final int DB_VERSION = 1;
    public static final String TMEASURES = "tmeasures";
    public static final String TTESTING = "ttesting";

    public static final String TACH = "tach";
    public static final String TNOTIF = "tnotif";

    public static final String TCOMPLEX = "tcomplex";
    public static final String TCOMPLEXTRAIN = "tcomplextrain";
    public static final String TDCOMPLEX = "tdcomplex";


    public static class CMeasures {
        /**
         * The value "mdate" recurs in CTesting, CAch, CComplexTrain and CDComplex. Code that
         * branches on the string alone cannot tell which class supplied it.
         */
        public static final String MDATE = "mdate";
        public static final String WEIGHT = "weight";
        public static final String PHOTO = "photo";
        public static final String GRYD = "gryd";
        public static final String BEDRA = "bedra";
        public static final String TALIA = "talia";
    }
    public static class CTesting {
        public static final String MDATE = "mdate";
        public static final String MTYPE = "mtype";
        public static final String LDOING = "ldoing";
    }

    public static class CAch {
        /**
         * These fields are lowercase, unlike most other nested classes, so references must use
         * exactly CAch.aid, CAch.mdate and so on.
         */
        public static final String aid = "aid";
        public static final String mdate = "mdate";
        public static final String mtype = "mtype";
        public static final String score = "score";
    }

    public static class CNotif {
        /**
         * CComplex.NAME holds the same "name" string, so code that compares strings treats the two
         * as equal.
         */
        public static final String name = "name";
        public static final String mtime = "mtime";
        public static final String dof = "dof";
        public static final String repeatType = "repeatType";
    }

    public static class CComplex {
        public static final String CID = "cid";
        public static final String NAME = "name";
        public static final String ICON = "icon";
        public static final String DESCR = "descr";
        /**
         * CComplexTrain.HARD and CComplexTrain.PAYED carry identical strings to HARD and PAYED
         * here.
         */
        public static final String HARD = "hard";
        public static final String PAYED = "payed";
        public static final String DELETED = "deleted";
        public static final String ACTIVETRAIN = "activetrain";
    }
    public static class CComplexTrain {
        public static final String CCID = "ccid";
        /**
         * Not interchangeable with CDComplex.ACTIDS: this value is "act_ids" with an underscore,
         * that one is "actids" without.
         */
        public static final String ACT_IDS = "act_ids";
        public static final String HARD = "hard";
        public static final String LEVEL = "level";
        public static final String PAYED = "payed";
        public static final String TREST = "trest";
        public static final String TDO = "tdo";
        public static final String CDONET = "cdonet";
        public static final String TREADY = "tready";
        public static final String CDAY = "cday";
        public static final String MDATE = "mdate";
    }
    public static class CDComplex {
        /**
         * The constant is named CT_ID but holds "ctid", so the field name and the value differ in
         * punctuation.
         */
        public static final String CT_ID = "ctid";
        public static final String MDATE = "mdate";
        public static final String ACTIDS = "actids";
        public static final String LCALORY = "lcalory";
        public static final String LDOING = "ldoing";
    }
}
