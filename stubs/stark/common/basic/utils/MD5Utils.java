// Stand-in for the maker's MD5 helper (not served): the 16 middle hex digits of the MD5 digest.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class MD5Utils {
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase().substring(8, 24);
    }
}
