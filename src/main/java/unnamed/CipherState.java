/*
 * Holds the working words of a bit-sliced circuit as plain int fields, with no methods and no
 * logic of its own. The circuit classes that share an instance read these fields and overwrite
 * them in place between steps, so the values a step sees are whatever the previous step left. Each
 * field starts at zero when the object is constructed, and nothing here resets them later; a step
 * that reads a word before any step has written it gets zero or a stale value. The class is final
 * and package-private, and so are its fields, so only code in this package can reach them.
 */
package unnamed;

/**
 * The shared state that the four bit-sliced circuit classes read and overwrite in place: one word a
 * field, as those classes name them.
 */
final class CipherState {
    /**
     * Each word is a Java int, so arithmetic on it wraps around on overflow instead of failing,
     * and shifts and XORs act on all 32 bits at once. A field is addressed only by its own name,
     * since the class has no array or index, so a step that uses a word must name that field
     * directly.
     */
    int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11;
    int slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    int slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33, slice34, slice35;
    int slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47;
    int slice48, slice49, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59;
    int slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71;
    int slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice84;
    int slice85, slice86, slice87, slice88, slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97;
    int slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice110;
    int slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122;
    int slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132, slice133, slice134;
    int slice135, slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146;
    int slice147, slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158, slice159, slice160;
    int slice161, slice162, slice163, slice164;
    /**
     * Another bank of words of the same kind; like the first, its fields are not volatile, so
     * nothing in this class orders reads and writes made from different threads.
     */
    int w01, w02, w03, w04, w05, w06, w07, w08, w09, w10, w11, w12;
    int w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24;
    int w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36;
    int w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48;
    int w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60;
    int w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72;
    int w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84;
    int w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
    int w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108;
    int w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120;
    int w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132;
    int w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144;
    int w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156;
    int w157, w158, w159, w160, w161, w162, w163;
    /**
     * The last bank of words, which also starts at zero and is changed only by the circuit classes
     * that write it.
     */
    int s0, s1, s2, s3, s4, s6, s7, s8, s9, s10, s11, s12;
    int s13, s14, s15, s16, s17, s18, s19, s21, s22, s23, s24, s25;
    int s26, s27, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38;
    int s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s50, s51;
    int s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63;
    int s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75;
    int s76, s77, s78, s79, s80, s81, s82, s83, s85, s86, s87, s88;
    int s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100;
    int s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112;
    int s113, s114, s115, s116, s117, s118, s119, s120, s121, s122, s124, s125;
    int s126, s127, s128, s129, s130, s131, s132, s133, s134, s136, s137, s138;
    int s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150;
    int s151, s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162;
    int s163, s164, s165, s166, s167, s168, s169, s170, s171, s172, s173, s174;
    int s175, s176, s177, s178, s179, s180, s181, s182, s183, s184, s185, s186;
    int s187, s188;
}
