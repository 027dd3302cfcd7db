/*
 * Holds platform-level checks computed once from the SDK version, plus small helpers for number
 * formatting, dp conversion, short toasts and random strings.
 */
package com.sytalix.compass.utils;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Random;

public class Utilities {

	public final static boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	public final static boolean ATLEAST_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	public final static boolean ATLEAST_ICE_CREAM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

	public static boolean isAtLeastIceCream() {
		return ATLEAST_ICE_CREAM;
	}

	public static boolean isAtLeastKK() {
		return ATLEAST_KITKAT;
	}

	public static boolean isAtLeastL() {
		return ATLEAST_LOLLIPOP;
	}
	public static boolean isEmpty(String str){
		// Treats null, the empty string and the literal text "null" all as empty.
		return str == null||"".equals(str) || str.equals("null");
	}

	/**
	 * 最多保留2位小数
	 */
	public static String keepTwoDecimals(Object obj){
		if (obj != null){
			// Parses the object's text as a double, so non-numeric text throws
			// NumberFormatException; the default-locale format then keeps at most two fraction
			// digits, e.g. 3.14159 becomes "3.14" and 2.5 stays "2.5".
			Double temp = Double.parseDouble(obj.toString());
			NumberFormat nf = NumberFormat.getNumberInstance() ;
			nf.setMaximumFractionDigits(2);
			return nf.format(temp);
		}
		return "";
	}


	/**
	 * dp转成px
	 */
	public static float dp2Px(float dpValue, Context context) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * 类似于Android Toast
	 */
	public static void TOAST(Context context, String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 生成由字符和数字混合的字符串
	 * @param length  设置生成的字符串长度
	 */
	public static String generateByRandom(int length){
		StringBuilder sb=new StringBuilder(length);
		Random r =new Random();
		for(int i=0; i<length; i++){
			// Each position is a letter or a digit with equal chance; a letter is 65 ('A') or 97
			// ('a') plus 0 to 25, giving an upper or lower case letter.
			if("char".equals((r.nextInt(2)%2 == 0? "char":"num"))){
				sb.append((char)((r.nextInt(2)%2==0?65:97)+r.nextInt(26)));
			}else{
				sb.append(r.nextInt(10));
			}
		}
		return sb.toString();
	}

}
