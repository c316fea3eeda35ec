/*
 * Writes priceRequest() to JSON with JsonUtil.objectToJson and reads it back through
 * ParseFactory's JSON parser, checking the nesting, the aliases, the escaping and that null and
 * base-class fields are left out. It also checks that jsonToMap rejects malformed text with a
 * message that gives a position. priceRequest() is shared with CheckUtilTest.
 */
package com.mivaro.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivaro.api.biz.price.PriceAddRequest;
import com.mivaro.api.parse.ParseFactory;

import java.util.Arrays;

import org.junit.Test;

public class JsonUtilTest {

    /**
     * Every checked field of the head and both details is filled, so the request passes CheckUtil.
     */
    static PriceAddRequest priceRequest() {
        PriceAddRequest request = new PriceAddRequest();
        PriceAddRequest.PriceHead head = new PriceAddRequest.PriceHead();
        head.setSellerCode("S01");
        head.setSellerPricecode("P100");
        head.setBuyerCode("B1");
        head.setSupplierCode("SUP");
        head.setPricefileType("1");
        head.setEffectDate("2026-12-01");
        head.setDcCode("DC");
        head.setOperateType("ADD");
        request.setPriceHead(head);
        PriceAddRequest.PriceDetail first = new PriceAddRequest.PriceDetail();
        first.setItemCode("I1");
        first.setTaxPrice("10.50");
        // The quote and the newline must be escaped on write and restored on read.
        first.setDescription("say \"hi\"\n");
        PriceAddRequest.PriceDetail second = new PriceAddRequest.PriceDetail();
        second.setItemCode("I2");
        second.setTaxPrice("7");
        request.setPriceDetailList(Arrays.asList(first, second));
        return request;
    }

    @Test
    public void requestWrittenAsJsonIsReadBackByJsonParse() throws Exception {
        PriceAddRequest request = priceRequest();
        // The biz name, addPrice, becomes the node under sn_request.sn_body.
        String json = JsonUtil.objectToJson(request.getBizName(), request);

        assertTrue(json, json.startsWith("{\"sn_request\":{\"sn_body\":{\"addPrice\":{\"priceHead\":{\"sellerCode\":\"S01\""));
        // The detail list is written under its alias priceDetail, not under the field name
        // priceDetailList.
        assertTrue(json, json.contains("\"priceDetail\":[{\"itemCode\":\"I1\""));
        // base-class fields and null fields stay out of the body
        assertFalse(json, json.contains("checkParam") || json.contains("fixPrice"));

        PriceAddRequest read = ParseFactory.getParse("json").parseToRequest(json, PriceAddRequest.class);
        assertEquals("P100", read.getPriceHead().getSellerPricecode());
        assertEquals("2026-12-01", read.getPriceHead().getEffectDate());
        assertEquals(2, read.getPriceDetailList().size());
        assertEquals("say \"hi\"\n", read.getPriceDetailList().get(0).getDescription());
        assertEquals("7", read.getPriceDetailList().get(1).getTaxPrice());
    }

    @Test
    public void malformedJsonIsReportedByTheListener() {
        // In order: an unclosed object, a missing colon, a trailing comma, a leading zero and an
        // unclosed string.
        for (String bad : new String[] { "{\"a\":1", "{\"a\" 1}", "[1,]", "{\"a\":01}", "\"open" }) {
            try {
                JsonUtil.jsonToMap(bad);
                throw new AssertionError("accepted " + bad);
            } catch (IllegalArgumentException expected) {
                // Each failure must say where in the text it was found.
                assertTrue(expected.getMessage(), expected.getMessage().contains("at position"));
            }
        }
    }
}
