/*
 * Tests the typed helper (a UtilAbstractModel subclass) and the untyped UtilSerializer side by
 * side on the same Point model. The tests cover reading one object and a list, writing then
 * reading back, and failing input. Every failing call goes through assertParsingError, which
 * expects an ErrorGeneralException holding exactly one PARSING_ERROR and a message that is JSON
 * mirroring that error.
 */
package biz.sytenia.commons.utilities;

import biz.sytenia.commons.config.CommonErrorCodeConfig;
import biz.sytenia.commons.models.ErrorModel;
import biz.sytenia.commons.models.ErrorsListModel;
import biz.sytenia.commons.utilities.serializer.UtilSerializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class JsonHelpersTest {

    /**
     * Public fields and the implicit no-argument constructor let the Jackson mapper fill and write
     * this model.
     */
    public static class Point {
        public int x;
        public String name;
    }

    static class PointUtil extends UtilAbstractModel<Point> {
        PointUtil() {
            super(Point.class);
        }
    }

    private final PointUtil typed = new PointUtil();
    private final UtilSerializer untyped = new UtilSerializer(Point.class);

    @Test
    void readsOneObjectThroughBothHelpers() throws Exception {
        String json = "{\"x\":7,\"name\":\"a\"}";
        Point untypedPoint = untyped.serialize(json);
        // Running the same assertions over both results checks that the two helpers agree on one
        // input.
        for (Point p : Arrays.asList(typed.serialize(json), untypedPoint)) {
            assertEquals(7, p.x);
            assertEquals("a", p.name);
        }
    }

    @Test
    void readsListOfModelInstancesThroughBothHelpers() throws Exception {
        String json = "[{\"x\":1,\"name\":\"a\"},{\"x\":2,\"name\":\"b\"}]";
        List<Point> untypedList = untyped.serializeList(json);
        // List<?> lets one loop hold both results; assertInstanceOf then checks that each helper
        // built real Point elements.
        for (List<?> list : Arrays.asList(typed.serializeList(json), untypedList)) {
            assertEquals(2, list.size());
            assertInstanceOf(Point.class, list.get(1));
            assertEquals(2, ((Point) list.get(1)).x);
            assertEquals("b", ((Point) list.get(1)).name);
        }
    }

    @Test
    void writesModelAndListThatReadBack() throws Exception {
        Point p = typed.serialize("{\"x\":3,\"name\":\"c\"}");
        // One helper's output is read by the other, so the round trip crosses helpers.
        assertEquals(3, typed.serialize(untyped.deSerialize(p)).x);
        List<Point> back = typed.serializeList(typed.deSerialize(Arrays.asList(p, p)));
        assertEquals(2, back.size());
        assertEquals("c", back.get(1).name);
    }

    @Test
    void malformedInputGivesOneParsingError() throws Exception {
        // Each call fails in its own way: truncated JSON, an array where an object is expected, an
        // object where a list is expected, and text for the int field x.
        assertParsingError(() -> typed.serialize("{\"x\":"));
        assertParsingError(() -> untyped.serialize("[1]"));
        assertParsingError(() -> typed.serializeList("{\"x\":1}"));
        assertParsingError(() -> untyped.serializeList("[{\"x\":\"no\"}]"));
    }

    @Test
    void unwritableObjectGivesParsingError() throws Exception {
        // Jackson by default refuses to write an object with no properties, so both helpers must
        // turn that into a parsing error.
        assertParsingError(() -> typed.deSerialize(new Object()));
        assertParsingError(() -> untyped.deSerialize(new Object()));
    }

    @Test
    void setErrorsChangesMessage() throws Exception {
        ErrorsListModel other = new ErrorsListModel();
        other.addError(new ErrorModel("OTHER", "d", "e"));
        // Built with an empty list, then given other errors; the check reads the message as JSON
        // to show it follows the replacement list.
        ErrorGeneralException e = new ErrorGeneralException(new ErrorsListModel());
        e.setErrors(other);
        assertEquals("OTHER", new ObjectMapper().readTree(e.getMessage()).at("/errors/0/code").asText());
    }

    /**
     * Fails unless the call throws ErrorGeneralException with one error whose code and description
     * equal PARSING_ERROR's pair.
     */
    private static void assertParsingError(Executable call) throws Exception {
        ErrorGeneralException e = assertThrows(ErrorGeneralException.class, call);
        assertEquals(1, e.getErrors().getErrors().size());
        ErrorModel error = e.getErrors().getErrors().get(0);
        assertEquals(CommonErrorCodeConfig.PARSING_ERROR[0], error.getCode());
        assertEquals(CommonErrorCodeConfig.PARSING_ERROR[1], error.getDescription());
        // A non-empty detail carries the cause of this occurrence beyond the shared description.
        assertFalse(error.getDetail().isEmpty());
        // Compares the parsed message against the error object, so the message and getErrors must
        // agree.
        JsonNode message = new ObjectMapper().readTree(e.getMessage());
        assertEquals(1, message.get("errors").size());
        assertEquals(error.getCode(), message.at("/errors/0/code").asText());
        assertEquals(error.getDetail(), message.at("/errors/0/detail").asText());
    }
}
