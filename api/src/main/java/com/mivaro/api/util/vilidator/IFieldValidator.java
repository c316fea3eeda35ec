package com.mivaro.api.util.vilidator;

import java.lang.reflect.Field;

/**
 * @Description 字段校验器
 */
public interface IFieldValidator
{

	/**
	 * 校验字段值
	 * @param value 字段值
	 * @param field 字段
	 * @return 通过时为true
	 */
	boolean validate(Object value, Field field);
}
