/*
 * Validates a field against the regex parameter parsed by FieldValidatorSupport, and passes any
 * value when no regex is given.
 */
package com.mivaro.api.util.vilidator;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

/**
 * @Description 正则校验：参数 regex= 给出的表达式须匹配整个值。空值按空字符串匹配
 */
public class RegexFieldValidator extends FieldValidatorSupport
{

	public RegexFieldValidator(String paramString)
	{
		super(paramString);
	}

	public boolean validate(Object value, Field field)
	{
		String regex = getParams().get("regex");
		if (regex == null)
		{
			return true;
		}
		String str = value == null ? "" : value.toString();
		if (isTrim())
		{
			str = str.trim();
		}
		// matches() needs the whole string to match, not just part of it.
		return Pattern.compile(regex).matcher(str).matches();
	}
}
