package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

public class ModelFactory implements Factory {

    public static ModelFactory instance;

    @Override
    public ms5 a(Class modelClass) {
        return a27.a(modelClass);
    }

    @Override
    public final ms5 c(li0 modelClass, u63 extras) {
        return b(z17.a(modelClass), extras);
    }

    @Override
    public ms5 b(Class modelClass, u63 extras) {
        return a(modelClass);
    }
}
