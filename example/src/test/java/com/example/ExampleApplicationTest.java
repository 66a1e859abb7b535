/*
 * Starts the example application on a random port and sends real HTTP requests through
 * TestRestTemplate, checking statuses and JSON bodies. The single-argument-path overload of
 * assertAnswer issues a GET and expects status 200. The other overload takes any ResponseEntity,
 * so the POST and 404 cases can pass their own status. Success cases compare the exact body
 * string, which also fixes the key order and the explicit "msg":null.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.skyscreamer.jsonassert.JSONAssert;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * The library as a user's application gets it: through spring.factories, over HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    private void assertAnswer(ResponseEntity<String> answer, HttpStatus status, String json) throws Exception {
        assertEquals(status, answer.getStatusCode());
        // Strict mode fails on extra fields, so an error body must carry exactly code and msg and
        // no data key.
        JSONAssert.assertEquals(json, answer.getBody(), true);
    }

    private void assertAnswer(String path, String json) throws Exception {
        assertAnswer(rest.getForEntity(path, String.class), HttpStatus.OK, json);
    }

    @Test
    void objectAnswerIsWrapped() {
        // An exact string comparison is used here instead of JSONAssert, which also pins the field
        // order code, data, msg.
        assertEquals("{\"code\":0,\"data\":{\"name\":\"Ann\"},\"msg\":null}", rest.getForObject("/person?name=Ann", String.class));
    }

    @Test
    void stringAnswerIsWrappedAndEscaped() {
        // Once Java unescaping is applied, the expected body holds \" inside data, which shows the
        // String answer was JSON-encoded.
        assertEquals("{\"code\":0,\"data\":\"say \\\"hi\\\" to Ann\",\"msg\":null}", rest.getForObject("/hello?name=Ann", String.class));
    }

    @Test
    void excludedAnswerIsRaw() {
        assertEquals("raw text", rest.getForObject("/raw", String.class));
    }

    @Test
    void apiAssertFailuresAnswerTheirCodeAndMessage() throws Exception {
        assertAnswer("/record/2", "{\"code\":5201,\"msg\":\"记录不存在\"}");
        assertAnswer("/adult?age=15", "{\"code\":5000,\"msg\":\"age 15 is under 18\"}");
    }

    @Test
    void registeredMappingsAnswer5001() throws Exception {
        assertAnswer("/hello", "{\"code\":5001,\"msg\":\"缺少参数：name\"}");
        // A validation failure still answers HTTP 200, with the failure carried only in the body's
        // code.
        assertAnswer(rest.postForEntity("/person", Collections.singletonMap("name", ""), String.class), HttpStatus.OK,
                "{\"code\":5001,\"msg\":\"name must not be blank\"}");
        assertAnswer("/person?name=", "{\"code\":5001,\"msg\":\"name must not be blank\"}");
        assertAnswer("/page?size=0", "{\"code\":5001,\"msg\":\"size must be at least 1\"}");
        assertAnswer("/percent?value=150", "{\"code\":5001,\"msg\":\"value must be at most 100\"}");
    }

    @Test
    void unmappedExceptionAnswers5000WithItsMessage() throws Exception {
        assertAnswer("/boom", "{\"code\":5000,\"msg\":\"not ready\"}");
    }

    @Test
    void applicationMappingAnswersItsError() throws Exception {
        assertAnswer("/file", "{\"code\":5004,\"msg\":\"IO错误【5004】\"}");
    }

    @Test
    void unknownPathAnswers404InTheSameShape() throws Exception {
        // An unmatched path reaches Boot's /error, where ApiErrorAttributes (having no
        // ApiException) copies the status into code and the reason phrase into msg.
        assertAnswer(rest.getForEntity("/nope", String.class), HttpStatus.NOT_FOUND, "{\"code\":404,\"msg\":\"Not Found\"}");
    }

    @Test
    void dateAndTimeParametersAreConverted() throws Exception {
        // Only the date part of day is kept, and its weekday is printed along with the time.
        assertAnswer("/when?day=2026-12-17T08:00&time=10:15", "{\"code\":0,\"data\":\"THURSDAY 10:15\",\"msg\":null}");
    }
}
