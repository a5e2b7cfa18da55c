package app.di

import app.shared.SharedConfig
import org.junit.Assert.assertSame
import org.junit.Test

class ConfigProviderTest {
    @Test
    fun givesItsConfigForEitherFlag() {
        val config = object : SharedConfig {}
        val provider = ConfigProvider(config)
        assertSame(config, provider.getConfig(true))
        assertSame(config, provider.getConfig(false))
    }
}
