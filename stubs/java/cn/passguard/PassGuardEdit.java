// Stand-in for the PassGuard secure-input SDK's PassGuardEdit: an ordinary password field typed with the system keyboard.
package cn.passguard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PassGuardEdit extends EditText {
    private static String sLicense;
    private String mCipherKey;
    private String mPublicKey;
    private boolean mEncrypt;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setLicense(String license) {
        sLicense = license;
    }

    public void setCipherKey(String cipherKey) {
        mCipherKey = cipherKey;
    }

    public void setPublicKey(String publicKey) {
        mPublicKey = publicKey;
    }

    public void setEncrypt(boolean encrypt) {
        mEncrypt = encrypt;
    }

    public void useNumberPad(boolean numberPad) {
        if (numberPad) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    /** The vendor keyboard is not rebuilt; the system keyboard types into the field. */
    public void initPassGuardKeyBoard() {
    }

    public int getLength() {
        return length();
    }

    /** No vendor cipher here: the typed digits go to the backend as they are ("" when empty). */
    public String getRSAAESCiphertext() {
        return getText().toString();
    }
}
