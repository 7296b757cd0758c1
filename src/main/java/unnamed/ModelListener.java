/*
 * Listener for model freeze, issue, item, attribute, host, parameter, state, content, snapshot,
 * format, selection and output changes, plus several bare int, flag and pair events. Every method
 * has an empty default body, so an implementer overrides only the events it needs and ignores the
 * rest.
 */
package unnamed;

import java.util.List;

public interface ModelListener {

    default void onFreezeInfoChanged(FreezeInfo freeze) {}
    default void onModelIssue(ModelIssue f) {}
    default void onItemInfo(ItemInfo f) {}
    default void onAttributesChanged(ModelAttributes f) {}
    default void onHostInfoChanged(HostInfo f) {}
    default void onIntA(int v) {}
    default void onIntB(int v) {}
    default void onFlagC(boolean v) {}
    default void onIntD(int v) {}
    default void onEventE() {}
    default void onFlagF(boolean v) {}
    default void onListChanged(List list) {}
    default void onPairChanged(int a, int b) {}
    default void onFlagJ(boolean v) {}
    default void onIntFlagK(int v, boolean flag) {}
    default void onIntL(int v) {}
    default void onIntFlagM(int v, boolean flag) {}
    default void onFlagN(boolean v) {}
    default void onParametersChanged(ParameterSet f) {}
    default void onModelStateChanged(ModelState f) {}
    default void onContentChanged(ModelContent f, int v) {}
    default void onSnapshotChanged(ModelSnapshot a, ModelSnapshot b, int v) {}
    default void onFormatInfo(FormatInfo f) {}
    default void onSelectionChanged(SelectionInfo f) {}
    default void onOutputInfo(OutputInfo f) {}
    /**
     * A separate hook from onModelIssue, so overriding one does not receive calls made to the
     * other.
     */
    default void onModelIssueChanged(ModelIssue f) {}
}
