/*
 * Base for field validators: it parses a configuration string of key=value pairs separated by @
 * into a parameter map and carries a trim flag that subclasses can read.
 */
package com.mivaro.api.util.vilidator;

import com.mivaro.api.util.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FieldValidatorSupport implements IFieldValidator
{

	/**
	 * 消息对象键值对长度,常量.
	 */

	private static final int MESSAGE_LENGH = 2;

	/**
	 * 消息对象键值对.
	 */

	private Map<String, String> params = new ConcurrentHashMap<String, String>();
	private boolean trim;

	public FieldValidatorSupport(String paramString)
	{

		// 判定消息是否为空，并解析默认消息
		if (!StringUtil.isEmpty(paramString))
		{

			String[] items = paramString.split("@");
			if (items != null)

			{
				for (String item : items) {
					// For "min=1@msg=bad" this gives {min=1, msg=bad}. Items without = are
					// skipped, a later duplicate key overwrites an earlier one, and "a=b=c" keeps
					// only a=b.
					String[] param = item.split("=");
					if (param != null && param.length >= MESSAGE_LENGH)
						params.put(param[0], param[1]);
				}
			}

		}
	}
	/**
	 * @return the params
	 */
	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	/**
	 * @return the trim
	 */
	public boolean isTrim() {
		return trim;
	}

	/**
	 * @param trim the trim to set
	 */
	public void setTrim(boolean trim) {
		this.trim = trim;
	}


}
