package adapters;

import org.greenrobot.quranrepo.views.helper.Spinner2;

/**
 * A spinner adapter that needs the spinner showing it (Spinner2 hands itself over on setAdapter).
 */
public interface SpinnerAware {
    void attachSpinner(Spinner2 spinner);
}
