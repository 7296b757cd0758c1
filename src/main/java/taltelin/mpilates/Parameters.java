/*
 * Full-screen setup screen where the user picks sex and measurement unit. Each choice is a pair of
 * TextViews, highlighted to show the selection and saved through MParameters as soon as one is
 * tapped. Start opens the screen without extras and StartParams with the goals extra. finish uses
 * that difference: without extras it launches MainActivity, otherwise it just slides back.
 * needShowGreetings is a separate one-shot flag kept in shared preferences.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import taltelin.mpilates.classes.MParameters;

public class Parameters extends AppCompatActivity {
    /**
     * Set in onCreate to true only when neither the goals nor the sportType extra is present.
     */
    boolean firstStart = true;

    public static void Start(Activity cont){
        Intent i = new Intent(cont, Parameters.class);
        cont.startActivity(i);
        cont.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    /**
     * Only the presence of these extra keys is checked; the value "1" put by StartParams is never
     * read.
     */
    private final static String goals = "goals";
    private final static String sportType = "sportType";
    public static void StartParams(Activity cont){
        Intent i = new Intent(cont, Parameters.class);
        i.putExtra(goals, "1");
        cont.startActivity(i);
        cont.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView, together with hiding the action bar
        // below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_parameters);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Glide.with(this).load(R.drawable.sex_men).into(agSexMale);
        Glide.with(this).load(R.drawable.sex_women).into(agSexFemale);

        // Two lines: a greeting string, then the app name in upper case.
        agName.setText(String.format("%s\n%s", getString(R.string.fs1t1), getString(R.string.app_name).toUpperCase()));

        firstStart = !getIntent().hasExtra(goals) && !getIntent().hasExtra(sportType);

        // MParameters.getSex true selects fs1U2 and false selects fs1U1. getUnit true selects
        // fs2U1. These match the values onViewClicked saves.
        setTvSelected(fs1U1, !MParameters.getSex(this));
        setTvSelected(fs1U2, MParameters.getSex(this));
        setTvSelected(fs2U1, MParameters.getUnit(this));
        setTvSelected(fs2U2, !MParameters.getUnit(this));
    }

    @Override
    public void finish() {
        // Without the goals or sportType extras (the Start path), closing opens MainActivity.
        // Otherwise the screen slides back to its caller.
        if (!getIntent().hasExtra(goals) && !getIntent().hasExtra(sportType)) {
            MainActivity.StartAnimate(this);
            super.finish();
        }else {
            super.finish();
            overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
        }
    }

    /**
     * Returns true when the "needShowGreetingsNew21" key is absent or true, and then stores false,
     * so every later call returns false until that preference is cleared.
     */
    public static boolean needShowGreetings(Activity cont) {
        boolean needNewGreeting = false;
        if (cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("needShowGreetingsNew21", true))
            needNewGreeting = true;
        if (needNewGreeting)
            cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("needShowGreetingsNew21",false).apply();
        return needNewGreeting;
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish, so it uses the same MainActivity-or-return routing as the Next
        // button.
        finish();
    }

    /**
     * Selected shows white text on the accent colour; unselected shows Headline text on a
     * transparent background.
     */
    void setTvSelected(TextView tv, boolean selected){
        tv.setTextColor(
                ContextCompat.getColor(this,
                        selected ? R.color.white : R.color.Headline));
        tv.setBackgroundColor(
                ContextCompat.getColor(this,
                        selected ? R.color.colorAccent : android.R.color.transparent));
    }

    @OnClick({R.id.fs1U1, R.id.fs1U2, R.id.fs2U1, R.id.fs2U2, R.id.agButtonNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fs1U1:
                setTvSelected(fs1U1, true);
                setTvSelected(fs1U2, false);
                MParameters.setSex(this, false);
                break;
            case R.id.fs1U2:
                setTvSelected(fs1U1, false);
                setTvSelected(fs1U2, true);
                MParameters.setSex(this, true);
                break;
            case R.id.fs2U1:
                setTvSelected(fs2U1, true);
                setTvSelected(fs2U2, false);
                MParameters.setUnit(this, true);
                break;
            case R.id.fs2U2:
                setTvSelected(fs2U1, false);
                setTvSelected(fs2U2, true);
                MParameters.setUnit(this, false);
                break;
            // Next only closes the screen; each choice was already saved when it was tapped.
            case R.id.agButtonNext:
                finish();
                break;
        }
    }

    @BindView(R.id.agName)
    TextView agName;

    @BindView(R.id.agSexMale)
    ImageView agSexMale;

    @BindView(R.id.agSexFemale)
    ImageView agSexFemale;

    @BindView(R.id.agButtonNext)
    Button agButtonNext;

    @BindView(R.id.fs1U1)
    TextView fs1U1;

    @BindView(R.id.fs1U2)
    TextView fs1U2;

    @BindView(R.id.fs2U1)
    TextView fs2U1;

    @BindView(R.id.fs2U2)
    TextView fs2U2;
}
