/*
 * Drives CheckUtil.checkApiParam over several request types and expects a check exception whose
 * message is either the @APIParamsCheck errorCode or one built from the biz name and the field
 * alias. It also builds error responses with constructErrorResponse in JSON and in XML.
 * serviceRequest() is shared with HttpClientImplTest. The nested TypedRequest and TypedItem test
 * how the check walks enum and static fields.
 */
package com.mivaro.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.biz.price.PriceAddRequest;
import com.mivaro.api.biz.price.PriceAddResponse;
import com.mivaro.api.entity.sale.FreighttemplateAddRequest;
import com.mivaro.api.entity.selfmarket.SNServiceAddRequest;
import com.mivaro.api.exception.SuningApiCheckException;
import com.mivaro.api.message.MessageType;

import org.junit.Test;

public class CheckUtilTest {

    /**
     * Fails when the request is accepted, and otherwise compares the whole message.
     */
    private static void assertRefused(SuningRequest<? extends SuningResponse> request, String message) throws Exception {
        try {
            CheckUtil.checkApiParam(request, "json");
            fail("accepted, expected " + message);
        } catch (SuningApiCheckException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * All six fields are filled so the request passes; tests clear one field at a time to trigger
     * a refusal.
     */
    public static SNServiceAddRequest serviceRequest() {
        SNServiceAddRequest request = new SNServiceAddRequest();
        request.setRecordGuId("R1");
        request.setItemGuId("IG1");
        request.setSrvOrdId("SO1");
        request.setSrvOrdType("01");
        request.setOrderStatus("1");
        request.setInstalledId("INS1");
        return request;
    }

    @Test
    public void missingRequiredFieldIsRefusedWithItsErrorCode() throws Exception {
        SNServiceAddRequest request = serviceRequest();
        CheckUtil.checkApiParam(request, "json");
        // An empty string counts as missing, just like null.
        request.setSrvOrdId("");
        assertRefused(request, "biz.selfmarket.addsnservice.missing-parameter:srvOrdId");
        // a request whose checking is switched off is not checked
        request.setCheckParam(false);
        CheckUtil.checkApiParam(request, "json");
    }

    @Test
    public void regexMismatchIsRefusedWithTheCodeAtTheFailingValidator() throws Exception {
        FreighttemplateAddRequest request = new FreighttemplateAddRequest();
        request.setFreightTemplateName("T");
        request.setShippingType("1");
        // "3" fails the valuationType pattern, and the code comes from that validator.
        request.setValuationType("3");
        assertRefused(request, "biz.freighttemplate.valuationtype-value:error");
        // the pattern has to match the whole value
        request.setValuationType("12");
        assertRefused(request, "biz.freighttemplate.valuationtype-value:error");
        // null is caught by the required check instead, which has a code of its own.
        request.setValuationType(null);
        assertRefused(request, "biz.freightTemplate.missing-parameter:valuationType");
    }

    @Test
    public void withoutErrorCodeTheMessageIsBuiltFromBizNameAndAlias() throws Exception {
        PriceAddRequest request = JsonUtilTest.priceRequest();
        // an empty value is matched against the pattern, which allows it
        request.getPriceHead().setSellerCode("");
        CheckUtil.checkApiParam(request, "json");
        // "S-01" fails the pattern; with no errorCode set, the message reads
        // biz.<bizName>.invalid_parameter:<alias>.
        request.getPriceHead().setSellerCode("S-01");
        assertRefused(request, "biz.addPrice.invalid_parameter:sellerCode");

        request = JsonUtilTest.priceRequest();
        // Only the second list entry is broken, so every element of the list is checked.
        request.getPriceDetailList().get(1).setTaxPrice(null);
        assertRefused(request, "biz.addPrice.missing-parameter:taxPrice");
    }

    @Test
    public void rawParamsAreCheckedInsteadOfTheObject() throws Exception {
        SNServiceAddRequest request = serviceRequest();
        // When resparams is set, the raw JSON is checked instead of the filled object; it holds
        // only recordGuId, so itemGuId is reported missing.
        request.setResparams("{\"sn_request\":{\"sn_body\":{\"snserviceadd\":{\"recordGuId\":\"R1\"}}}}");
        assertRefused(request, "biz.selfmarket.addsnservice.missing-parameter:itemGuId");
    }

    @Test
    public void errorResponseIsBuiltInJsonAndInXml() throws Exception {
        PriceAddRequest request = JsonUtilTest.priceRequest();
        // resparams must come back unchanged as the error response's reqParam.
        request.setResparams("raw");
        for (String format : new String[] { "json", "xml" }) {
            // The same code must be readable from the body's sn_error in both formats.
            PriceAddResponse response = CheckUtil.constructErrorResponse(request, "biz.addPrice.missing-parameter:dcCode", format);
            assertEquals(format, "biz.addPrice.missing-parameter:dcCode", response.getSnbody().getSnerror().getErrorcode());
            assertEquals("raw", response.getReqParam());
        }
    }

    @Test
    public void enumAndStaticFieldsAreNotWalkedIntoEndlessly() throws Exception {
        // TypedRequest holds an enum field, and TypedItem holds a static instance of its own type;
        // following either would go round without end.
        TypedRequest request = new TypedRequest();
        request.item = new TypedItem();
        // item.name is null, and the annotation has no errorCode, so the message is built from the
        // biz name typed and the field name.
        assertRefused(request, "biz.typed.missing-parameter:name");
        request.item.name = "n";
        CheckUtil.checkApiParam(request, "json");
    }

    public static class TypedRequest extends SuningRequest<PriceAddResponse> {
        private MessageType type = MessageType.TO;
        private TypedItem item;

        public String getApiMethdeName() {
            return "typed.add";
        }

        public Class<PriceAddResponse> getResponseClass() {
            return PriceAddResponse.class;
        }

        public String getBizName() {
            return "typed";
        }
    }

    public static class TypedItem {
        /**
         * A static field of its own type, which the check has to leave alone.
         */
        static final TypedItem EMPTY = new TypedItem();

        @APIParamsCheck
        private String name;
    }
}
