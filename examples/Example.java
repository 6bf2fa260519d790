import biz.sytenia.commons.utilities.ErrorGeneralException;
import biz.sytenia.commons.utilities.UtilAbstractModel;
import biz.sytenia.commons.utilities.serializer.UtilSerializer;

import java.util.List;

/**
 * Reads a model and a list of models, writes the list back, and prints the error of a malformed input.
 */
public class Example {


    /**
     * A small model class.
     */
    public static class Point {

        public int x;

        public int y;

        @Override
        public String toString() {
            return "Point(" + x + ", " + y + ")";
        }
    }


    /**
     * Typed helper for Point.
     */
    static class PointUtil extends UtilAbstractModel<Point> {

        PointUtil() {
            super(Point.class);
        }
    }


    public static void main(String[] args) throws ErrorGeneralException {
        // In these helpers serialize reads JSON into a model and deSerialize writes one.
        Point p = new PointUtil().serialize("{\"x\":1,\"y\":2}");
        System.out.println("read: " + p);
        UtilSerializer serializer = new UtilSerializer(Point.class);
        List<Point> points = serializer.serializeList("[{\"x\":3,\"y\":4},{\"x\":5,\"y\":6}]");
        // The elements are real Point instances, not maps, because the list is read with Point as
        // its element type.
        System.out.println("list read: " + points + ", first is a " + points.get(0).getClass().getSimpleName());
        System.out.println("list written: " + serializer.deSerialize(points));
        try {
            // Truncated JSON throws ErrorGeneralException, whose message is the error list written
            // as JSON.
            new PointUtil().serialize("{\"x\":");
        } catch (ErrorGeneralException e) {
            System.out.println("malformed: " + e.getMessage());
        }
    }

}
