package com.quatavio.instantmarketresults

import androidx.appcompat.app.AppCompatActivity

/** Wallet: a plain screen that shows its title. */
class WalletActivity : AppCompatActivity()
