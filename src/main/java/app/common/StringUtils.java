/*
 * Static helpers for MD5 hex digests, rounding, formatting millisecond times, and checking,
 * measuring and shortening strings.
 */
package app.common;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
	/**
	 * 字符串MD5不可逆加密
	 */
	public static String md5(String string) {
		byte[] hash = null;
		try {
			// A null input throws inside the try, so it returns "" like any other failure.
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
			StringBuilder hex = new StringBuilder();
			for (byte vhash : hash) {
				// Masking gives 0 to 255, and one-digit values get a leading zero, so 0x0a becomes
				// "0a". A successful digest is 32 lowercase hex characters.
				int i = vhash & 0xFF;
				String s = Integer.toHexString(i);
				if (s.length() < 2)
					hex.append(0);
				hex.append(s);
			}
			return hex.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 将float转化为整数（四舍五入）
	 */
	public static int roundToInt(float value) {
		int ret = 0;
		if (value > 0f) {
			// (10v + 5) / 10 is v + 0.5, and the cast truncates toward zero, so halves round away
			// from zero: 2.5 gives 3 and -2.5 gives -3.
			ret = (int) ((10 * value + 5) / 10);
		} else if (value < 0f) {
			ret = (int) ((10 * value - 5) / 10);
		}
		return ret;
	}

	/**
	 * 将毫秒数转换为分秒
	 */
	public static String formatMinSec(int milli) {
		Date d = new Date(milli);
		// Uses UTC, and minutes wrap at 60: 90000 ms gives "01:30".
		SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(d);
	}

	public static String formatTime(long time) {
		Date d = new Date(time);
		// Unlike formatMinSec, this and the other date formatters use the device's default time
		// zone.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		return formatter.format(d);
	}

	public static String formatDate(long time) {
		Date d = new Date(time);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(d);
	}

	public static String formatDateTime(long time) {
		Date d = new Date(time);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(d);
	}

	public static String formatDateMinute(long time) {
		Date d = new Date(time);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return formatter.format(d);
	}

	public static boolean isEmpty(String str) {
		// The literal text "null" also counts as empty. Because equals is called on the literals,
		// a null str is safe whatever the order.
		return "".equals(str) || "null".equals(str) || str == null;
	}

	public static boolean isPhoneNumber(String mobiles) {
		Pattern p = Pattern
				.compile("^13[0-9]{9}|14[57][0-9]{8}|17[0678][0-9]{8}|18[0-9]{9}|15[012356789][0-9]{8}$");
		// matches() must cover the whole string, so the ^ and $ inside the alternation do not
		// change the result. A null input throws.
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 字符串的长度，中文字符按两个字符计算
	 */
	public static int getByteLength(String src) {
		char[] b = src.toCharArray();
		int len = 0;
		for (int i = 0; i < b.length; i++) {
			String chartemp = src.substring(i, i + 1);
			if (chartemp.matches("[\u0391-\uFFE5]")) {
				len += 2;
			} else {
				len += 1;
			}
		}
		return len;
	}

	/**
	 * 多余的字符串用..表示
	 */
	public static String ellipsize(String text, int max) {
		// A shortened result is exactly max long: "abcdef" with max 5 gives "abc..". A max below 2
		// with a longer text makes substring throw.
		if (text.length() > max)
			return text.substring(0, max - 2) + "..";
		return text;
	}
}
