/*
 * Each setter writes into one ResultState and returns the builder for chaining.
 */
package com.elrara.apps.hairstyle.feedback;

/**
 * Builds a ResultState step by step.
 */
class ResultStateBuilder {
    private ResultState state = new ResultState();

    ResultStateBuilder setIcon(int icon) {
        state.icon = icon;
        return this;
    }

    ResultStateBuilder setTips(String tips) {
        state.tips = tips;
        return this;
    }

    ResultStateBuilder setAction(String action) {
        state.action = action;
        return this;
    }

    ResultState build() {
        // Returns that same instance each time, so setters called after build still change it.
        return state;
    }
}
