// Small replacement for the Leonids particle library, which no registry here serves, with only the
// members that MainActivity calls: a one-shot burst of image particles over the activity's content.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin, speedMax, rotationSpeedMin, rotationSpeedMax;
    private int initialRotationMin, initialRotationMax;
    private long fadeOut;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResId = drawableResId;
        this.timeToLive = timeToLive;
    }

    /** Speeds in pixels per millisecond. */
    public void setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
    }

    /** Turning speeds in degrees per second. */
    public void setRotationSpeedRange(float rotationSpeedMin, float rotationSpeedMax) {
        this.rotationSpeedMin = rotationSpeedMin;
        this.rotationSpeedMax = rotationSpeedMax;
    }

    /** Starting angles in degrees. */
    public void setInitialRotationRange(int initialRotationMin, int initialRotationMax) {
        this.initialRotationMin = initialRotationMin;
        this.initialRotationMax = initialRotationMax;
    }

    /** The particles fade out over the last fadeOut milliseconds of their life, also when set after oneShot. */
    public void setFadeOut(long fadeOut) {
        this.fadeOut = fadeOut;
    }

    /** Puts numParticles (at most maxParticles) at the emitter's centre, each flying off in its own direction. */
    public void oneShot(View emitter, int numParticles) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        int[] emitterAt = new int[2], contentAt = new int[2];
        emitter.getLocationInWindow(emitterAt);
        content.getLocationInWindow(contentAt);
        final float x = emitterAt[0] - contentAt[0] + emitter.getWidth() / 2f;
        final float y = emitterAt[1] - contentAt[1] + emitter.getHeight() / 2f;
        for (int n = 0; n < Math.min(numParticles, maxParticles); n++) {
            // One ImageView per particle is added to the content and removed when its animation
            // ends, whereas Leonids draws all particles in a single added view. The content's
            // child count therefore grows by the particle count for timeToLive.
            final ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableResId);
            content.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            double direction = random.nextDouble() * 2 * Math.PI;
            float speed = between(speedMin, speedMax);
            final float speedX = (float) Math.cos(direction) * speed, speedY = (float) Math.sin(direction) * speed;
            final float rotation = between(initialRotationMin, initialRotationMax);
            final float rotationSpeed = between(rotationSpeedMin, rotationSpeedMax);
            ValueAnimator animator = ValueAnimator.ofFloat(0, timeToLive);
            animator.setDuration(timeToLive);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float t = (float) animation.getAnimatedValue();
                    particle.setTranslationX(x + speedX * t - particle.getWidth() / 2f);
                    particle.setTranslationY(y + speedY * t - particle.getHeight() / 2f);
                    particle.setRotation(rotation + rotationSpeed * t / 1000);
                    particle.setAlpha(fadeOut > 0 ? Math.min(1, (timeToLive - t) / fadeOut) : 1);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    content.removeView(particle);
                }
            });
            animator.start();
        }
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
