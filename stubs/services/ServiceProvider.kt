// Stand-in for a service loaded through ServiceLoader.
package services

interface ServiceProvider
