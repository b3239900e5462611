package app.listeners;

import com.SolleRix.LearnReadAndWrite.MainActivity;

// No-op listener held for MainActivity; ignores the status it receives.
public class MainAdListener implements d.c.b.b.a.w.c_2 {
    public final MainActivity mainActivity;
    public MainAdListener(MainActivity activity) { this.mainActivity = activity; }
    /**
     * The status is neither read nor stored, and the activity is not touched.
     */
    @Override
    public void a(d.c.b.b.a.w.b_2 status) { }
}
