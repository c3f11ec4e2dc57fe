/*
 * Shows one top-row item of the personal page: a title, an optional count in parentheses, and
 * either a static sign-in icon or a looping Lottie animation. showData picks the icon or the
 * animation by comparing the title with a fixed string, and playShopAnimation loads the animation
 * and restarts it from the start.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.dralabex.shihanbainian.R;

public class PersonTopItemView extends FrameLayout {
    private LottieAnimationView lottieAnimationView;
    private ImageView imageView;
    private TextView titleView;
    private TextView numView;

    public PersonTopItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_person_top, this);
        initUI();
    }

    public PersonTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_person_top, this);
        initUI();
    }

    private void initUI() {
        lottieAnimationView = findViewById(R.id.pt_animation_view);
        imageView = findViewById(R.id.pt_image_view);
        titleView = findViewById(R.id.pt_text_view);
        numView = findViewById(R.id.pt_num_view);

    }

    public void showData(String title, String animationPath, int num) {
        // title must be non-null. Only an exact match with the fixed text shows the static icon;
        // any other title plays the animation found at animationPath.
        if (title.equals("已签到")) {
            imageView.setImageResource(R.mipmap.icon_person_sign);
            imageView.setVisibility(VISIBLE);
            lottieAnimationView.setVisibility(GONE);
        } else {
            imageView.setVisibility(GONE);
            lottieAnimationView.setVisibility(VISIBLE);
            playShopAnimation(animationPath);
        }

        titleView.setText(title);
        // -1 means no count: num 5 shows "(5)", num 0 still shows "(0)", and -1 hides the field.
        if (num != -1) {
            numView.setText("(" + num + ")");
            numView.setVisibility(VISIBLE);
        } else {
            numView.setVisibility(GONE);
        }
    }

    public void playShopAnimation(String path) {
        // Loads the composition from the given asset path synchronously on the calling thread,
        // before playback begins.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(getContext(), path);
        // Cancelling and rewinding first makes a repeated call restart from frame zero instead of
        // continuing the previous run.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0);
        // -1 makes the animation loop indefinitely.
        lottieAnimationView.setRepeatCount(-1);
        // 1: restart from the beginning on each repeat
        lottieAnimationView.setRepeatMode(1);
        lottieAnimationView.setComposition(composition);
        lottieAnimationView.playAnimation();
    }
}
