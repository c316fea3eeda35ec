/*
 * Rejects null and, among strings, empty text; any other non-null value passes whatever it holds.
 */
package com.mivaro.api.util.vilidator;

import java.lang.reflect.Field;

/**
 * @Description 必填校验：null与空字符串不通过，设置trim时先去掉首尾空白
 */
public class RequiredFieldValidator extends FieldValidatorSupport
{

	public RequiredFieldValidator(String paramString)
	{
		super(paramString);
	}

	public boolean validate(Object value, Field field)
	{
		if (value == null)
		{
			return false;
		}
		if (value instanceof String)
		{
			// With trim on, a string of only spaces counts as empty.
			String str = isTrim() ? ((String) value).trim() : (String) value;
			return str.length() > 0;
		}
		return true;
	}
}
