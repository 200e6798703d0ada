/*
 * Exposes the release version as a single public string constant.
 */
package selrelia;

public class Version {

    /**
     * Release version
     */
    public final static String VERSION = "1.1Beta";
}
