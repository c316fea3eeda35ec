/*
 * Feeds literal replies to ParseFactory's JSON and XML parsers and checks that nested nodes land
 * in the typed response classes. The format name is accepted as "json" and as "XML".
 */
package com.mivaro.api.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mivaro.api.biz.price.PriceresultGetResponse;
import com.mivaro.api.entity.selfmarket.SNServiceAddResponse;

import org.junit.Test;

public class ParseTest {

    @Test
    public void jsonReplyIsReadIntoItsTypedResponse() throws Exception {
        // Envelope sn_responseContent holds sn_head, sn_body and sn_error; recordGuId is sent as
        // the number 12.
        String reply = "{\"sn_responseContent\":{\"sn_head\":{},\"sn_body\":{\"snserviceadd\":"
                + "{\"srvOrdId\":\"SO1\",\"itemGuId\":\"IG\",\"recordGuId\":12,\"orderStatus\":\"done\"}},"
                + "\"sn_error\":{\"error_code\":\"none\"}}}";
        SNServiceAddResponse response = ParseFactory.getParse("json").parseToResponse(reply, SNServiceAddResponse.class);

        assertEquals("SO1", response.getSnbody().getSnserviceadd().getSrvOrdId());
        // a number in the reply is read into a String field as its text
        assertEquals("12", response.getSnbody().getSnserviceadd().getRecordGuId());
        // createTime is absent from the reply, so it stays null rather than becoming an empty
        // string.
        assertNull(response.getSnbody().getSnserviceadd().getCreateTime());
        assertEquals("none", response.getSnerror().getErrorcode());
        // The raw map keeps only the top-level key, sn_responseContent.
        assertEquals(1, response.getRspMap().size());
    }

    @Test
    public void xmlReplyIsReadIntoItsTypedResponse() throws Exception {
        // Here sn_error sits inside sn_head, and priceHead appears once while priceDetail appears
        // twice.
        String reply = "<sn_responseContent><sn_head><pageNo>1</pageNo><pageTotal>3</pageTotal>"
                + "<sn_error><error_code>E1</error_code></sn_error></sn_head><sn_body>"
                + "<priceHead><pricefileCode>F1</pricefileCode><applyStatus>2</applyStatus></priceHead>"
                + "<priceDetail><itemCode>I1</itemCode></priceDetail><priceDetail><itemCode>I2</itemCode></priceDetail>"
                + "</sn_body></sn_responseContent>";
        PriceresultGetResponse response = ParseFactory.getParse("XML").parseToResponse(reply, PriceresultGetResponse.class);

        // The numeric text 3 is kept as the String "3".
        assertEquals("3", response.getSnhead().getPageTotal());
        assertEquals("E1", response.getSnhead().getSnerror().getErrorcode());
        // a single element stands for a one-item list, repeated elements for a longer one
        assertEquals("F1", response.getSnbody().getPriceHead().get(0).getPricefileCode());
        assertEquals(2, response.getSnbody().getPriceDetail().size());
        assertEquals("I2", response.getSnbody().getPriceDetail().get(1).getItemCode());
    }
}
