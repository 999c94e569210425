package com.dortevia.box;

public final class R {
    private R() {
        // Ngăn khởi tạo class R
    }
}
