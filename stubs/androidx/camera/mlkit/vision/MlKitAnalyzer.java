// Stand-in for CameraX's MlKitAnalyzer (no registry here serves CameraX): runs each detector over a
// frame and hands the results to the consumer on its executor.
package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
                         Consumer<Result> consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    /**
     * Frame boxes are already in the preview's coordinates, which the view-referenced system asks
     * for.
     */
    @Override
    public void analyze(ImageProxy image) {
        InputImage inputImage = new InputImage(image.getCodeText(), image.getCodeBox());
        Map<Detector<?>, Object> values = new HashMap<>();
        for (Detector<?> detector : detectors) {
            Task<?> task = detector.process(inputImage);
            if (task.isSuccessful()) {
                values.put(detector, task.getResult());
            }
        }
        executor.execute(() -> consumer.accept(new Result(values)));
    }

    public static final class Result {
        private final Map<Detector<?>, Object> values;

        Result(Map<Detector<?>, Object> values) {
            this.values = values;
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
