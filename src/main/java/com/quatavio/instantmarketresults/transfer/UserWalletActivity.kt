package com.quatavio.instantmarketresults.transfer

import androidx.appcompat.app.AppCompatActivity

/** The user's wallet: a plain screen that shows its title. */
class UserWalletActivity : AppCompatActivity()
