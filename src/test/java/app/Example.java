/*
 * Runs the test steps in order. It prints a direction result for three strings, shimmer stops, a
 * list holder, a JSON tree and one requester type mapping. It then starts an uploader and runs a
 * second task on it. Both tasks share one l4_2 built on the Robolectric application context.
 */
package app;

import app.compat.ParcelUtils;
import app.core.HolderConstants;
import app.core.TaggedHolder;
import app.measurement.jobs.MeasurementTask;
import app.measurement.jobs.l4_2;
import com.facebook.shimmer.b_2;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The example: mvn -B test-compile exec:exec@example. Runs a few jobs on made-up input under Robolectric and prints their results.
@RunWith(RobolectricTestRunner.class)
public class Example {
    public static void main(String[] args) {
        // Lets exec run the test class directly; the process exit code is 0 on success and 1 on
        // any failure.
        System.exit(JUnitCore.runClasses(Example.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        for (String text : new String[] {"hello", "\u05e9\u05dc\u05d5\u05dd", "123"}) {
            System.out.println("right-to-left first? \"" + text + "\": " + HolderConstants.wrappedFalse.matchesSequence(text, text.length()));
        }
        b_2 shimmer = new com.facebook.shimmer.a_2().setMode(2).updateGradientBounds();
        System.out.println("shimmer stops: " + Arrays.toString(shimmer.a));
        TaggedHolder values = new TaggedHolder(Arrays.asList(3, 1, 4), 2) { public boolean getFlag() { return false; } };
        System.out.println("value list: " + values);
        System.out.println("JSON tree: " + ParcelUtils.Companion.toJsonElement(Map.of("sizes", List.of(720, 1080, true))));
        System.out.println("requester type: " + ParcelUtils.Companion.mapRequesterType("requester_type_3"));
        l4_2 uploader = new l4_2(RuntimeEnvironment.getApplication());
        // Case 8 starts the uploader. The next task needs it started, so this line must come
        // first.
        new MeasurementTask(uploader, null, 8).run();
        new MeasurementTask(uploader, () -> System.out.println("the started uploader ran the queued work")).run();
    }
}
