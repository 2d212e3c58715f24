package com.quatavio.instantmarketresults

import androidx.appcompat.app.AppCompatActivity

/** Notifications: a plain screen that shows its title. */
class NotificationActivity : AppCompatActivity()
