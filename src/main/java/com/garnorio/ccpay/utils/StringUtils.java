/*
 * String helpers for joining, capitalizing, mapping the text "null" to empty, and truncating with
 * an ellipsis.
 */
package com.garnorio.ccpay.utils;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

	public static String join(List strings, char separator, boolean emptyIfNull) {

		// A null list gives "" or null depending on emptyIfNull; an empty list gives "".
		if (strings == null) {
			if (emptyIfNull)
				return "";
			else
				return null;
		}

		StringBuilder b = new StringBuilder();

		for (int index = 0; index < strings.size(); index++) {
			b.append((String) strings.get(index));

			// The separator goes only between items: [a, b, c] joined with ',' gives "a,b,c". Each
			// element is cast to String.
			if (index < strings.size() - 1)
				b.append(separator);
		}

		return b.toString();
	}

	/**
	 * 首字母大写
	 */
	public static String capitalize(String str) {
		if (str == null || str.length() == 0)
			return "";
		char c = str.charAt(0);
		// "abc" becomes "Abc"; a string that already starts with an uppercase letter is returned
		// as is.
		return (Character.isUpperCase(c)) ? str : (Character.toUpperCase(c)
				+ str.substring(1));
	}

	/**
	 * 如果str为"null"字符串,则返回空,否则直接返回str
	 */
	public static String nullToEmpty(String str){
		return str.equals("null") ? "" : str;
	}
	
	/**
	 * 获取一个字符串如果超过指定长度则以...省略
	 * @param s 要处理的字符串
	 * @param length 指定长度
	 * @return 处理后的字符串 如果没有超过长度 则返回源数据
	 */
	public static String ellipsize(String s,int length){
		// "abcdef" with length 3 becomes "abc...", so the result can be three characters longer
		// than length; null or empty input is returned unchanged.
		if(!TextUtils.isEmpty(s)){
			//如果超过 指定长度则以 ... 结尾
			if(s.length()>length){
				s=s.substring(0,length);
				s+="...";
			}
		}
		return s;
	}



}
