/*
 * Maps a validator type name to a new validator instance, passing the parameter string to its
 * constructor.
 */
package com.mivaro.api.util.vilidator;

import com.mivaro.api.exception.SuningApiException;

/**
 * @Description 校验器工厂类
 */
public final class ValidatorFactory {

	private ValidatorFactory(){
	}
	/**
	 * 通过毁掉参数获取校验器标识，实例化校验器
	 * @param vilidatorType
	 * @return
	 * @namespace com.mivaro.api.util.vilidator.ValidatorFactory.getValidator
	 */
	public static IFieldValidator getValidator(String vilidatorType,String param) throws SuningApiException{
		// Matching is exact and case-sensitive, and any other type, null included, ends in the
		// SuningApiException below.
		if("required".equals(vilidatorType)){
			return new RequiredFieldValidator(param);
		}else if("regex".equals(vilidatorType)){
			return new RegexFieldValidator(param);
		}
		throw new SuningApiException("Unkown validator type 。");
	}
}
