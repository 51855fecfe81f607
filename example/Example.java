import com.ibm.cics.common.util.DebugEncrypter;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.UTF8HexStringParser;

/**
 * Uses a few of the library's calls and prints what they return.
 */
public class Example {

	public static void main(String[] args) {
		System.out.println(LabelUtil.appendColon("Name")); //$NON-NLS-1$
		try {
			SimpleValidationHelper.validateUseridChars("TOOLONGID", "Userid"); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (IllegalArgumentException e) {
			System.out.println(e.getMessage());
		}
		String hex = UTF8HexStringParser.stringToHex("caf\u00e9"); //$NON-NLS-1$
		System.out.println(hex + " -> " + UTF8HexStringParser.hexToString(hex)); //$NON-NLS-1$
		System.out.println(new DebugEncrypter().encryptLogMessage("secret")); //$NON-NLS-1$
	}
}
